package account;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import org.robolectric.Robolectric;

import fragment.Frament_my;
import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;
import regionalmedicalcom.tpe570.wisdomhealthforkaihuadoc.MainActivity;
import testsupport.AppTest;

/** Moving through the app's screens as the doctor does: the main tabs, the screen a tap starts. */
abstract class Screens extends AppTest {

    /** MainActivity as the start-up screen opens it after 张医生's saved login. */
    MainActivity mainAsZhang() {
        Intent signedIn = signInZhang();
        assertEquals(MainActivity.class.getName(), signedIn.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, signedIn).setup().get();
    }

    /** 我的 tab: taps the view and opens the screen it starts. */
    static Activity fromMyTab(MainActivity main, int id, Class<? extends Activity> type) {
        ((ViewPager) main.findViewById(R.id.main_viewpager)).setCurrentItem(2);
        idle();
        fragmentView(main, Frament_my.class).findViewById(id).performClick();
        return open(main, type);
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

}
