/*
 * Drives the review screen's pre-signing tab as a user would and checks both what it shows and
 * what the server ends up storing. Before each test, `openReview` builds the review activity, and
 * `loaded` waits for the tab's list to get its first adapter. Rows are produced by `row`, which
 * calls `getView` with no recycled view, so the buttons being clicked sit on fresh views that are
 * not attached to the list. After an accept or refuse, the tests read the server's SIGN rows
 * through `stored`. Where a reload is expected, they keep the old adapter so that `loaded` waits
 * for a different one.
 */
package review;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import activty.Activty_aduting_man;
import activty.Activty_fin;
import activty.servecedetailActivity;
import fragment.FramnretAautiings;
import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

/** Job C1: the review screen's first tab, the pre-signings residents sent to 张医生. */
public class PreSignReviewTest extends ReviewTest {

    /**
     * Set anew before every test and shared by all of them, so each test starts from the two
     * seeded pending rows.
     */
    private ListView pending;

    @Before
    public void openPending() {
        openReview();
        // Passing null as the previous adapter makes `loaded` return as soon as any adapter is
        // set.
        pending = loaded((ListView) tab(FramnretAautiings.class).getView().findViewById(R.id.frament_list), null);
    }

    @Test
    public void acceptingMakesAContractAndLeavesThePendingList() {
        assertEquals(2, pending.getAdapter().getCount());
        // `item_auss` is the accept button; it commits the pre-signing and starts the next screen.
        row(pending, R.id.auditing_name, "高丽").findViewById(R.id.item_auss).performClick();

        // Reads the activity that the review screen started after the accept.
        Intent fin = nextStarted(review.get());
        assertEquals(Activty_fin.class.getName(), fin.getComponent().getClassName());
        // The default of 0 makes a missing `class_ss` extra fail the assertion instead of matching
        // by accident.
        assertEquals(1, fin.getIntExtra("class_ss", 0));
        // `stored` fails with the table and id in its message if the server has no such row.
        Map<String, Object> sign = stored("SIGN", "6101");
        // After acceptance the server's SIGN row has `STATE`, `CHECKFLAG` and `DR` each set to
        // "1".
        assertEquals("1", sign.get("STATE"));
        assertEquals("1", sign.get("CHECKFLAG"));
        assertEquals("1", sign.get("DR"));

        // back on the screen the list is asked for again
        ListAdapter before = pending.getAdapter();
        // The pause and resume is what triggers the list to be requested again.
        review.pause().resume();
        // Waits for an adapter other than `before`, that is, a reload that returned rows.
        loaded(pending, before);
        assertEquals(1, pending.getAdapter().getCount());
        // `row` throws when no row shows the name, so this line is itself the check that 罗志强 is
        // the one left.
        row(pending, R.id.auditing_name, "罗志强");
    }

    @Test
    public void aReusedRowShowsTheSexOfItsNewResident() {
        // 高丽's row view is bound again to 罗志强, as a scrolling list reuses it
        View reused = row(pending, R.id.auditing_name, "高丽");
        // Feeding the same view back in as the convert view repeats what scrolling does. The loop
        // starts at position 0 and rebinds until the name reads 罗志强; for example, if 高丽 is at
        // position 0, position 0 rebinds her and position 1 brings 罗志强.
        for (int i = 0; !"罗志强".equals(text(reused, R.id.auditing_name)); i++) {
            reused = pending.getAdapter().getView(i, reused, pending);
        }
        // The sex icon must be rebound along with the name; a reused view that kept the previous
        // resident's icon would fail here.
        assertEquals(R.mipmap.icon_man, shadowOf(((ImageView) reused.findViewById(R.id.auditing_sex)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void acceptingTheLastOneLeavesNothingPending() {
        row(pending, R.id.auditing_name, "高丽").findViewById(R.id.item_auss).performClick();
        // Consumes the started activity so that the next `nextStarted` sees only the later start.
        nextStarted(review.get());
        ListAdapter before = pending.getAdapter();
        review.pause().resume();
        loaded(pending, before);
        row(pending, R.id.auditing_name, "罗志强").findViewById(R.id.item_auss).performClick();
        nextStarted(review.get());
        // This reload is not awaited with `loaded`, because an empty result may leave the old
        // adapter in place.
        review.pause().resume();
        waitFor("no rows left", new Condition() {
            @Override
            public boolean holds() {
                return pending.getAdapter().getCount() == 0;
            }
        });
        // The empty-state view `eorr_vies` is what shows when nothing is pending.
        assertEquals(View.VISIBLE, tab(FramnretAautiings.class).getView().findViewById(R.id.eorr_vies).getVisibility());
    }

    @Test
    public void acceptingTwiceShowsTheServersRefusal() {
        View row = row(pending, R.id.auditing_name, "高丽");
        row.findViewById(R.id.item_auss).performClick();
        nextStarted(review.get());
        // the list is not reloaded after a commit, so the row can be pressed again
        row.findViewById(R.id.item_auss).performClick();
        waitFor("the refusal", new Condition() {
            @Override
            public boolean holds() {
                // The message here is the server's answer to a second commit on an already handled
                // pre-signing.
                return ShadowToast.showedToast("该预签约已处理或不存在");
            }
        });
        // Exactly one SIGN row exists for this resident's PCID, so the repeated accept created no
        // second contract.
        assertEquals(1, server.db.where("SIGN", "PCID", "330102199002141583").size());
    }

    @Test
    public void refusingNeedsAReasonAndKeepsIt() {
        View row = row(pending, R.id.auditing_name, "罗志强");
        // `item_aus` is the refuse button; it opens a popup with a reason field.
        row.findViewById(R.id.item_aus).performClick();
        latestPopup().getContentView().findViewById(R.id.confirm_btn).performClick();
        // Confirming with an empty reason only shows a prompt. The next line checks that
        // `CHECKFLAG` is still "0".
        assertTrue(ShadowToast.showedToast("请填写拒绝原因"));
        assertEquals("0", stored("SIGN", "6105").get("CHECKFLAG"));

        row.findViewById(R.id.item_aus).performClick();
        // `latestPopup` fails if no popup is shown, so this also checks that the second press
        // reopened it.
        PopupWindow popup = latestPopup();
        ((EditText) popup.getContentView().findViewById(R.id.dialog_content)).setText("已迁往外地居住");
        popup.getContentView().findViewById(R.id.confirm_btn).performClick();
        // Captured only after the confirm, so `loaded` waits for the reload that the refusal
        // causes.
        ListAdapter before = pending.getAdapter();
        loaded(pending, before);
        assertEquals(1, pending.getAdapter().getCount());
        row(pending, R.id.auditing_name, "高丽");
        // A refused pre-signing stores `CHECKFLAG` "2" together with the typed text as `REASON`.
        assertEquals("2", stored("SIGN", "6105").get("CHECKFLAG"));
        assertEquals("已迁往外地居住", stored("SIGN", "6105").get("REASON"));

        ListView history = openHistory();
        // The history row puts the label in front of the stored reason.
        assertEquals("拒绝理由：已迁往外地居住", text(row(history, R.id.auditing_name, "罗志强"), R.id.jujue_text));
    }

    @Test
    public void editedCrowdTagsGoWithTheAcceptedContract() {
        ViewGroup tags = (ViewGroup) row(pending, R.id.auditing_name, "高丽").findViewById(R.id.flow_view);
        // the last child is the edit icon
        tags.getChildAt(tags.getChildCount() - 1).performClick();
        Intent edit = nextStarted(review.get());
        assertEquals(Activty_aduting_man.class.getName(), edit.getComponent().getClassName());
        // Opens the tag editor from the same intent the row started.
        ActivityController<Activty_aduting_man> man = Robolectric.buildActivity(Activty_aduting_man.class, edit).setup();
        final ViewGroup chronic = (ViewGroup) man.get().findViewById(R.id.text_sview2);
        // The crowd groups in `text_sview2` fill in after setup, so the test waits for children
        // before picking one.
        waitFor("the crowd groups", new Condition() {
            @Override
            public boolean holds() {
                return chronic.getChildCount() > 0;
            }
        });
        // `childShowing` finds the group child whose subtree has a TextView reading 高血压.
        childShowing(chronic, "高血压").performClick();
        man.get().findViewById(R.id.btv_sign).performClick();
        // Saving with `btv_sign` finishes the editor.
        assertTrue(man.get().isFinishing());

        // On resume, the row picks up the edited tags through `Modle_auditings.dadsdf`, which
        // `freshState` clears before each test.
        review.pause().resume();
        ViewGroup shown = (ViewGroup) row(pending, R.id.auditing_name, "高丽").findViewById(R.id.flow_view);
        assertTrue(shows(shown, "普通人群"));
        assertTrue(shows(shown, "高血压"));

        row(pending, R.id.auditing_name, "高丽").findViewById(R.id.item_auss).performClick();
        nextStarted(review.get());
        // The accepted contract carries both tags' codes joined by a bar.
        assertEquals("1|5", stored("SIGN", "6101").get("CROWDTYPE"));
    }

    @Test
    public void aRowShowsItsPackages() {
        // `duiting_look` opens the package detail screen for that row.
        row(pending, R.id.auditing_name, "罗志强").findViewById(R.id.duiting_look).performClick();
        Intent detail = nextStarted(review.get());
        assertEquals(servecedetailActivity.class.getName(), detail.getComponent().getClassName());
        // The extra uses the label as both its key and its value.
        assertEquals("预签约审核", detail.getStringExtra("预签约审核"));
        LinearLayout packs = (LinearLayout) Robolectric.buildActivity(servecedetailActivity.class, detail).setup().get()
                .findViewById(R.id.mLinearLayout);
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < packs.getChildCount(); i++) {
            names.add(text(packs.getChildAt(i), R.id.meal_tao));
        }
        // Comparing `toString` of the names checks both which packages appear and their order.
        assertEquals("[基础服务包, 高血压个性包, 老年人服务包]", names.toString());
    }
}
