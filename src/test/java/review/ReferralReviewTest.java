/*
 * Covers the review screen's referral tab, which is a RecyclerView of waiting referrals, and the
 * history screen that lists finished reviews. A referral is decided by swiping its row left to
 * reveal a two-item menu: item 0 refuses and item 1 approves. Each test then checks the server's
 * SIGNCHECK and SIGN rows and the matching history row. Some tests edit stored server rows before
 * or during a test to stage states, such as a second waiting referral or a doctor without the
 * reviewer's right.
 */
package review;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import activty.Acticty_auditing;
import activty.servecedetailActivity;
import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

/** Jobs C2 and C3: the review screen's referral tab, and the review history. */
public class ReferralReviewTest extends ReviewTest {

    /** The referral tab's list once loaded with the waiting referrals, laid out. */
    private RecyclerView waiting() {
        // `swipe_men` is the RecyclerView that holds the waiting referrals.
        final RecyclerView list = (RecyclerView) tab(Acticty_auditing.class).getView().findViewById(R.id.swipe_men);
        waitFor("the waiting referrals", new Condition() {
            @Override
            public boolean holds() {
                // Waits for a non-empty load, because the adapter may be null or empty before the
                // server answers.
                return list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
            }
        });
        // A RecyclerView creates no child views until it is measured and laid out, so without this
        // `getChildAt(0)` would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list;
    }

    /** A finger swipe to the left across the row, which opens its menu; returns the menu's items. */
    private static ViewGroup swipeOpen(View row) {
        // All three events share the down time `t` and are spaced 50 ms apart, forming one
        // gesture.
        long t = SystemClock.uptimeMillis();
        // The finger goes down at x 400 and moves to x 200, a 200-pixel leftward drag with only 2
        // pixels of vertical drift, so it reads as a horizontal swipe.
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 400, 20, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 200, 22, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 200, 22, 0));
        // The swiped row's second child is its menu, and the assertion checks that the swipe
        // revealed it.
        ViewGroup menu = (ViewGroup) ((ViewGroup) row).getChildAt(1);
        assertEquals(View.VISIBLE, menu.getVisibility());
        return menu;
    }

    /**
     * `eorr_vies` is the tab's empty-state view, shown once no referral is waiting.
     */
    private View errorView() {
        return tab(Acticty_auditing.class).getView().findViewById(R.id.eorr_vies);
    }

    @Test
    public void approvingMovesTheContractAndShowsInTheHistory() {
        openReview();
        RecyclerView list = waiting();
        // One referral is seeded as waiting.
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        assertEquals("郑伟", text(row, R.id.huan_name_a));
        // the second item approves
        swipeOpen(row).getChildAt(1).performClick();
        waitFor("the empty list", new Condition() {
            @Override
            public boolean holds() {
                // Becomes visible once the approved referral is gone from the list.
                return errorView().getVisibility() == View.VISIBLE;
            }
        });
        // Approval sets the referral's `CHECKFLAG` to "1". Its contract, SIGN 6102, gets `DR` "1"
        // and `ISLOCK` "0".
        assertEquals("1", stored("SIGNCHECK", "6201").get("CHECKFLAG"));
        Map<String, Object> sign = stored("SIGN", "6102");
        assertEquals("1", sign.get("DR"));
        assertEquals("0", sign.get("ISLOCK"));

        ListView history = openHistory();
        View approved = row(history, R.id.n_text, "郑伟");
        // An approved referral shows no reason text in the history.
        assertEquals("", text(approved, R.id.text_data_s));
        // Compares only the first ten characters of the shown time and the stored `CHECKDATE`.
        assertEquals(text(approved, R.id.time_data_s).substring(0, 10), ((String) stored("SIGNCHECK", "6201").get("CHECKDATE")).substring(0, 10));
    }

    @Test
    public void approvingTheLastWaitingReferralLeavesNoRows() {
        // Puts referral 6202 back to waiting, so two rows load.
        stored("SIGNCHECK", "6202").put("CHECKFLAG", "0");
        openReview();
        RecyclerView list = waiting();
        assertEquals(2, list.getAdapter().getItemCount());
        // 谢芳's referral is handled on another device meanwhile; 郑伟's is the last one waiting
        stored("SIGNCHECK", "6202").put("CHECKFLAG", "1");
        swipeOpen(list.getChildAt(0)).getChildAt(1).performClick();
        waitFor("the empty list", new Condition() {
            @Override
            public boolean holds() {
                return errorView().getVisibility() == View.VISIBLE;
            }
        });
        assertEquals("1", stored("SIGNCHECK", "6201").get("CHECKFLAG"));
        // After the approval, the reload finds nothing waiting and the adapter is emptied, so it
        // is not just hidden.
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void refusingSendsTheReasonPickedOnTheWheel() throws Exception {
        openReview();
        RecyclerView list = waiting();
        // Reads the fragment's private `list_json` through reflection, since the refusal reasons
        // load on their own after the screen opens.
        final List<?> reasons = (List<?>) field(tab(Acticty_auditing.class), "list_json");
        waitFor("the refusal reasons", new Condition() {
            @Override
            public boolean holds() {
                return !reasons.isEmpty();
            }
        });
        // the first item refuses: a wheel of reasons opens
        swipeOpen(list.getChildAt(0)).getChildAt(0).performClick();
        View wheelPopup = latestPopup().getContentView();
        View wheel = wheelPopup.findViewById(R.id.wheelview);
        tapWheelRow(wheel, 2);   // two rows below the selection: the third reason
        wheelPopup.findViewById(R.id.tv_commit).performClick();
        waitFor("the decision", new Condition() {
            @Override
            public boolean holds() {
                // Polls the server row directly until the refusal flag "2" is stored.
                return "2".equals(server.db.find("SIGNCHECK", "ID", "6201").get("CHECKFLAG"));
            }
        });
        // Picking the third reason stores `CHECKINFO` "3". A refusal sets the contract's `DR` to
        // "2" and leaves it unlocked.
        assertEquals("3", stored("SIGNCHECK", "6201").get("CHECKINFO"));
        Map<String, Object> sign = stored("SIGN", "6102");
        assertEquals("2", sign.get("DR"));
        assertEquals("0", sign.get("ISLOCK"));

        ListView history = openHistory();
        // The history shows the reason text for the stored code.
        assertEquals("患者已在他处签约", text(row(history, R.id.n_text, "郑伟"), R.id.text_data_s));
    }

    @Test
    public void historyListsApprovedAndRefusedAndOpensPackages() {
        ListView history = openHistory();
        // seeded: referral 6202 approved, 6203 refused; pre-signing 6108 accepted, 6106 refused
        assertEquals(4, history.getAdapter().getCount());
        // Referral rows show the name in `n_text` and the reason in `text_data_s`. Pre-signing
        // rows use `auditing_name` and `jujue_text` instead.
        assertEquals("", text(row(history, R.id.n_text, "谢芳"), R.id.text_data_s));
        assertEquals("不在服务范围内", text(row(history, R.id.n_text, "唐军"), R.id.text_data_s));
        assertEquals("拒绝理由：不在服务范围内", text(row(history, R.id.auditing_name, "冯小红"), R.id.jujue_text));

        // `item_oncens` on an accepted pre-signing opens its packages.
        row(history, R.id.auditing_name, "宋涛").findViewById(R.id.item_oncens).performClick();
        Intent detail = nextStarted(historyScreen);
        assertEquals(servecedetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("审核记录", detail.getStringExtra("审核记录"));
        // From the history, the detail screen lists packages in `mLinearLayout2`, not in
        // `mLinearLayout`.
        LinearLayout packs = (LinearLayout) Robolectric.buildActivity(servecedetailActivity.class, detail).setup().get()
                .findViewById(R.id.mLinearLayout2);
        assertEquals(2, packs.getChildCount());
        assertEquals("基础服务包", text(packs.getChildAt(0), R.id.meal_tao));
    }

    @Test
    public void aDoctorWhoIsNoReviewerGetsNoReferrals() {
        // 张医生 without the reviewer's right; referral 6201 still waits for him
        stored("DOCTOR", "1").put("ISCHECKMANGER", "0");
        openReview();
        // Runs the main looper's pending work so that the permission answer and its toast are
        // handled.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.showedToast("您暂时没有该审核权限"));
        // Without the right, no adapter is ever set, so no referral shows.
        assertNull(((RecyclerView) tab(Acticty_auditing.class).getView().findViewById(R.id.swipe_men)).getAdapter());
    }

    /**
     * Finds only fields declared on the object's own class, not inherited ones. It throws
     * `NoSuchFieldException` if the name is absent.
     */
    private static Object field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }
}
