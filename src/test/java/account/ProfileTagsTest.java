/*
 * Robolectric tests of the personal data screen's disease tags, reached from the my tab as the
 * doctor whose DR id is 1. Each test drives the add-chip popup (search, pick, confirm) and the
 * per-tag delete icon. It then compares the chips on screen with the DRGOODSICK rows on the stub
 * server. The helpers read chips, result rows and server ids in order, and they find the popup as
 * the latest one the application shadow recorded.
 */
package account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import activty.Activty_man_data;
import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;
import stubserver.Rows;

/** 我的 > 个人信息 (job A6): the doctor and the good-at disease tags (seed: 高血压, 糖尿病). */
public class ProfileTagsTest extends Screens {

    @Test
    public void aTagAddedShowsAndADeletedOneGoes() {
        Activity data = fromMyTab(mainAsZhang(), R.id.man_datas, Activty_man_data.class);
        // The profile fields must show the seeded doctor before the tags are checked.
        assertEquals(Arrays.asList("张医生", "男", "主治医师", "东城区人民医院", "全科医学科"), Arrays.asList(text(data, R.id.data_name),
                text(data, R.id.data_sex), text(data, R.id.data_zhic), text(data, R.id.data_hpname), text(data, R.id.data_ks)));
        ViewGroup tags = data.findViewById(R.id.text_sview);
        // Tags load asynchronously, so the test polls; the last chip is the add chip, shown here
        // as "+".
        waitFor("the saved tags", () -> chips(tags).equals(Arrays.asList("高血压", "糖尿病", "+")));

        // search 冠心 and pick 冠心病
        ViewGroup found = search(tags, "冠心");
        waitFor("the search results", () -> results(found).equals(Arrays.asList("冠心病")));
        // Picks the only result; the popup stays open until confirm is clicked.
        found.getChildAt(0).performClick();
        popup().getContentView().findViewById(R.id.confirm_btn).performClick();
        waitFor("the added tag", () -> chips(tags).equals(Arrays.asList("高血压", "糖尿病", "冠心病", "+")));
        // The order shows that 高血压 is 1, 糖尿病 is 3 and the new 冠心病 is 5, appended after the seeded
        // rows.
        assertEquals(Arrays.asList("1", "3", "5"), sickIds());

        // two deletions, one after the other
        delete(tags, "高血压");
        // The chip goes at once and is checked without waiting, while the server removal is waited
        // for.
        assertEquals(Arrays.asList("糖尿病", "冠心病", "+"), chips(tags));
        waitFor("高血压 deleted", () -> sickIds().equals(Arrays.asList("3", "5")));
        // The second delete starts only after the first removal is confirmed, so each of the two
        // sequential deletes must reach the server.
        delete(tags, "糖尿病");
        waitFor("糖尿病 deleted", () -> sickIds().equals(Arrays.asList("5")));
        assertEquals(Arrays.asList("冠心病", "+"), chips(tags));
    }

    @Test
    public void savedTagsCannotBePickedAgainAndSixIsTheMost() {
        // Three more rows for doctor 1 give five saved tags, which with the add chip makes six
        // chips.
        for (String[] s : new String[][]{{"9", "高脂血症"}, {"12", "失眠"}, {"13", "痛风"}}) {
            server.db.insert("DRGOODSICK", Rows.row("DR", "1", "SICKID", s[0], "NAME", s[1]));
        }
        Activity data = fromMyTab(mainAsZhang(), R.id.man_datas, Activty_man_data.class);
        ViewGroup tags = data.findViewById(R.id.text_sview);
        waitFor("the five saved tags", () -> chips(tags).size() == 6);

        // 高血压 is saved already: shown checked, not to be picked
        ViewGroup found = search(tags, "高");
        waitFor("the search results", () -> results(found).equals(Arrays.asList("高血压", "高血压性心脏病", "高脂血症")));
        // A disease that is already saved appears in the results with its check mark and disabled,
        // so it cannot be added twice.
        assertEquals(View.VISIBLE, found.getChildAt(0).findViewById(R.id.text_cheked).getVisibility());
        assertFalse(found.getChildAt(0).isEnabled());

        // five saved and two picked is one too many: nothing is sent
        ViewGroup more = search(tags, "慢");
        waitFor("the search results", () -> results(more).equals(Arrays.asList("慢性心力衰竭", "慢性阻塞性肺病", "慢性胃炎")));
        more.getChildAt(0).performClick();
        more.getChildAt(1).performClick();
        popup().getContentView().findViewById(R.id.confirm_btn).performClick();
        // Five saved plus two picked is seven, over the limit of six, so the screen shows a toast
        // and sends nothing, as the unchanged count of 5 shows.
        assertEquals("共仅能有6个标签", ShadowToast.getTextOfLatestToast());
        assertEquals(5, server.db.where("DRGOODSICK", "DR", "1").size());

        // with 慢性阻塞性肺病 unpicked, 慢性心力衰竭 alone makes six, and the add chip goes
        more.getChildAt(1).performClick();
        popup().getContentView().findViewById(R.id.confirm_btn).performClick();
        // At six tags the add chip is removed.
        waitFor("the sixth tag", () -> chips(tags).size() == 6 && !chips(tags).contains("+"));
        assertEquals("慢性心力衰竭", chips(tags).get(5));
        assertEquals(6, server.db.where("DRGOODSICK", "DR", "1").size());
    }

    /** The add chip, then the popup's search for the text; returns the popup's result rows. */
    private static ViewGroup search(ViewGroup tags, String what) {
        PopupWindow open = popupOrNull();
        // Opens the popup only when none is showing, so a repeated search reuses the open one; the
        // add chip is taken as the tag view's last child.
        if (open == null || !open.isShowing()) {
            tags.getChildAt(tags.getChildCount() - 1).performClick();
        }
        View popup = popup().getContentView();
        ((EditText) popup.findViewById(R.id.edittext_text)).setText(what);
        popup.findViewById(R.id.queding_button).performClick();
        return popup.findViewById(R.id.add_view_iso);
    }

    /** Taps the tag (which shows its delete icon), then the icon. */
    private static void delete(ViewGroup tags, String name) {
        for (int i = 0; i < tags.getChildCount(); i++) {
            View chip = tags.getChildAt(i);
            View t = chip.findViewById(R.id.text);
            if (t != null && name.equals(text(chip, R.id.text))) {
                t.performClick();
                assertEquals(View.VISIBLE, chip.findViewById(R.id.delete_icon).getVisibility());
                chip.findViewById(R.id.delete_icon).performClick();
                return;
            }
        }
        // Fails the test when no chip carries that name.
        throw new AssertionError("no tag " + name);
    }

    private static List<String> results(ViewGroup rows) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            out.add(text(rows.getChildAt(i), R.id.text));
        }
        return out;
    }

    /** The tags' names in order, "+" for the add chip. */
    private static List<String> chips(ViewGroup tags) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < tags.getChildCount(); i++) {
            View chip = tags.getChildAt(i);
            // The add chip has no text view, which is how it is told apart from the tags.
            out.add(chip.findViewById(R.id.text) == null ? "+" : text(chip, R.id.text));
        }
        return out;
    }

    /** The SICKIDs of 张医生's tags on the server, in order. */
    private static List<String> sickIds() {
        List<String> out = new ArrayList<>();
        for (Map<String, Object> g : server.db.where("DRGOODSICK", "DR", "1")) {
            out.add(String.valueOf(g.get("SICKID")));
        }
        return out;
    }

    private static PopupWindow popupOrNull() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static PopupWindow popup() {
        PopupWindow p = popupOrNull();
        // Fails unless a popup exists and is showing.
        assertEquals(true, p != null && p.isShowing());
        return p;
    }
}
