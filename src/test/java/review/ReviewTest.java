package review;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

import activty.Activty_auditings;
import activty.Activty_examine;
import fragment.Fragment_home;
import fragment.Frament_my;
import model.Modle_auditings;
import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;
import regionalmedicalcom.tpe570.wisdomhealthforkaihuadoc.MainActivity;
import testsupport.AppTest;

/**
 * The review screens as the app reaches them: logged in as 张医生 (DR 1, a reviewer), the home tile
 * shen_hem opens the review screen, and the "my" tab's review-record entry opens the history.
 */
public abstract class ReviewTest extends AppTest {

    protected Activity home;
    protected ActivityController<Activty_auditings> review;
    protected Activity historyScreen;

    @Before
    public void freshState() throws Exception {
        // the tag editor's hand-off is a static; a row left in it would be merged instead of a reload
        Modle_auditings.dadsdf = null;
        home = null;
    }

    /** The main screen after the given login (张医生's when none was made). */
    protected Activity home() {
        if (home == null) {
            home = Robolectric.buildActivity(MainActivity.class, signInZhang()).setup().get();
        }
        return home;
    }

    /** Home tile shen_hem → the review screen (pre-signing tab, referral tab). */
    protected void openReview() {
        fragmentView(home(), Fragment_home.class).findViewById(R.id.shen_hem).performClick();
        Intent intent = nextStarted(home());
        assertEquals(Activty_auditings.class.getName(), intent.getComponent().getClassName());
        review = Robolectric.buildActivity(Activty_auditings.class, intent).setup();
    }

    /** The "my" tab's review-record entry → the history screen, once the hospital's modules have opened it. */
    protected ListView openHistory() {
        ((ViewPager) home().findViewById(R.id.main_viewpager)).setCurrentItem(2);
        final Intent[] started = new Intent[1];
        waitFor("the review-record entry to open", new Condition() {
            @Override
            public boolean holds() {
                fragmentView(home, Frament_my.class).findViewById(R.id.btv_qianbao5).performClick();
                started[0] = shadowOf(home).getNextStartedActivity();
                return started[0] != null;
            }
        });
        assertEquals(Activty_examine.class.getName(), started[0].getComponent().getClassName());
        historyScreen = Robolectric.buildActivity(Activty_examine.class, started[0]).setup().get();
        return loaded((ListView) historyScreen.findViewById(R.id.message_list), null);
    }

    protected <F extends Fragment> F tab(Class<F> type) {
        return fragment(review.get(), type);
    }

    protected static <F extends Fragment> F fragment(FragmentActivity host, Class<F> type) {
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type.getSimpleName() + " is not shown");
    }

    protected static View fragmentView(Activity host, Class<? extends Fragment> type) {
        return fragment((FragmentActivity) host, type).getView();
    }

    /** Waits until the list shows an adapter other than the given one (a load that had rows). */
    protected static ListView loaded(final ListView list, final ListAdapter before) {
        waitFor("a list to load", new Condition() {
            @Override
            public boolean holds() {
                return list.getAdapter() != null && list.getAdapter() != before;
            }
        });
        return list;
    }

    /** The row the list's adapter makes for the first item whose view with this id shows the text. */
    protected static View row(ListView list, int id, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (text.equals(text(row, id))) {
                return row;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The child of the group that shows this text somewhere inside. */
    protected static View childShowing(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (shows(group.getChildAt(i), text)) {
                return group.getChildAt(i);
            }
        }
        throw new AssertionError("nothing shows " + text);
    }

    protected static boolean shows(View v, String text) {
        if (v instanceof TextView) {
            return text.equals(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    protected static PopupWindow latestPopup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("a popup is shown", popup);
        return popup;
    }

    /** The server's stored row. */
    protected static Map<String, Object> stored(String table, String id) {
        Map<String, Object> r = server.db.find(table, "ID", id);
        assertNotNull(table + " " + id, r);
        return r;
    }
}
