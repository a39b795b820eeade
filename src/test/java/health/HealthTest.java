/*
 * Base for the health screen tests. It keeps the main screen built by openMain and offers helpers
 * that reach other screens as a user would. myRowIntent moves the main pager to the "my" tab and
 * taps a row until it starts a screen. myRow and resident build that screen with open, which first
 * asserts that the intent names the expected class. The remaining helpers read rows, texts,
 * fragments and the latest popup through Robolectric. openMain must run before any helper that
 * uses main.
 */
package health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import activty.Activty_mysuif;
import model.Model_sianpat;
import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;
import regionalmedicalcom.tpe570.wisdomhealthforkaihuadoc.MainActivity;
import testsupport.AppTest;

/** Health management screens as the app reaches them: MainActivity after login, its home tiles and "my" rows. */
public abstract class HealthTest extends AppTest {

    /**
     * Null until openMain. myRowIntent, resident and the subclasses read it.
     */
    protected Activity main;

    protected Activity openMain(Intent signedIn) {
        // setup takes the activity through create, start and resume, so the screen is live when
        // returned.
        main = Robolectric.buildActivity(MainActivity.class, signedIn).setup().get();
        return main;
    }

    /** Clicks a row of the "my" tab once the hospital's modules have opened it; the screen it starts. */
    protected <A extends Activity> A myRow(int id, Class<A> expected) {
        return open(expected, myRowIntent(id));
    }

    protected Intent myRowIntent(final int id) {
        ((ViewPager) main.findViewById(R.id.main_viewpager)).setCurrentItem(2);
        final Intent[] started = new Intent[1];
        // Every check taps the row again until a start is recorded. The array lets the anonymous
        // class hand the intent back, since a captured local must be final.
        waitFor("the row to open", new Condition() {
            @Override
            public boolean holds() {
                main.findViewById(id).performClick();
                started[0] = shadowOf(main).getNextStartedActivity();
                return started[0] != null;
            }
        });
        return started[0];
    }

    /** Builds the screen the intent names (checked against the expected class) through its resume. */
    protected static <A extends Activity> A open(Class<A> expected, Intent intent) {
        // Comparing class names gives a readable failure when the intent targets another screen.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** The resident of the follow-up list with this name, as its row hands it on (extra "databen"). */
    protected Model_sianpat resident(String name) {
        final Activty_mysuif list = myRow(R.id.mine_suif, Activty_mysuif.class);
        final ListView rows = (ListView) list.findViewById(R.id.mysuif_list);
        waitFor("the follow-up list", new Condition() {
            @Override
            public boolean holds() {
                return rows.getAdapter().getCount() > 0;
            }
        });
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            // The prefix includes a space, so a row that starts with a longer name holding this
            // one does not match.
            if (rows.getAdapter().getItem(i).toString().startsWith(name + " ")) {
                rows.performItemClick(null, i, 0);
                // The row's click starts a screen, and the resident is read from that intent's
                // databen extra. The started screen itself is never built.
                return (Model_sianpat) shadowOf(list).getNextStartedActivity().getSerializableExtra("databen");
            }
        }
        // Reached only when no row begins with the name.
        throw new AssertionError(name + " is not in the follow-up list");
    }

    protected static ListView loaded(final ListView list) {
        waitFor("a list to load", new Condition() {
            @Override
            public boolean holds() {
                // The adapter may still be null at first, so it is checked before its count. An
                // empty list never satisfies this.
                return list.getAdapter() != null && list.getAdapter().getCount() > 0;
            }
        });
        return list;
    }

    /** The view the list's adapter makes for this row. */
    protected static View row(ListView list, int position) {
        // Passing null as convertView makes the adapter build a fresh row view, whatever the list
        // has laid out.
        return list.getAdapter().getView(position, null, list);
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    protected static <F extends Fragment> F tab(FragmentActivity screen, Class<F> type) {
        // Returns the first fragment of the given type, so a screen holding two of one type yields
        // only the first.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type.getSimpleName() + " is not on " + screen.getClass().getSimpleName());
    }

    protected static PopupWindow latestPopup() {
        // The popup is the latest for the whole application, so one left from an earlier screen
        // comes back if the current screen showed none.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("a popup is shown", popup);
        return popup;
    }
}
