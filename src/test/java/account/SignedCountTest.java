/*
 * Checks the signed-residents screen opened from the 我的 tab: a first page of ten rows, a name
 * search that narrows the list to one resident with his signing records, and paging by pulling up.
 * eleventhResident() adds a signing that sorts last, so a second page exists. The last test opens
 * the screen while the server URL points nowhere, restores it, and checks that a pull-up still
 * fills the list that was left empty.
 */
package account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import activty.MySignMun;
import model.Modle_login;
import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;
import regionalmedicalcom.tpe570.wisdomhealthforkaihuadoc.MainActivity;
import stubserver.Rows;

/** 我的 > 签约量 (job A8): 张医生's signed residents, ten a page, newest first, with a name search. */
public class SignedCountTest extends Screens {

    @Test
    public void theSearchFindsOneResidentWithHisSigning() {
        MySignMun signs = (MySignMun) fromMyTab(mainAsZhang(), R.id.sign_mun, MySignMun.class);
        RecyclerView list = signs.findViewById(R.id.my_sign_list);
        waitFor("the first page", () -> list.getAdapter() != null);
        // Ten rows is one full page, and row 0 is the newest signing.
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("罗志强", text(row(list, 0), R.id.icos));

        EditText search = signs.findViewById(R.id.search_text);
        search.setText("宋");
        // The search runs on the keyboard's search action, not on each character typed.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("the search", () -> list.getAdapter().getItemCount() == 1);
        View song = row(list, 0);
        assertEquals(Arrays.asList("宋涛", "签约"), Arrays.asList(text(song, R.id.icos), text(song, R.id.sign_sjs)));
        LinearLayout records = song.findViewById(R.id.chart_view);
        // chart_view holds one child for each signing record, and this resident has one.
        assertEquals(1, records.getChildCount());
        assertEquals("签约来源：签约", text(records.getChildAt(0), R.id.sign_datas2));
        assertEquals("服 务 包  ：基础服务包,糖尿病个性包", text(records.getChildAt(0), R.id.sign_datas3));
    }

    @Test
    public void pullingUpLoadsTheNextPage() {
        eleventhResident();
        MySignMun signs = (MySignMun) fromMyTab(mainAsZhang(), R.id.sign_mun, MySignMun.class);
        RecyclerView list = signs.findViewById(R.id.my_sign_list);
        waitFor("the first page", () -> list.getAdapter() != null);
        assertEquals(10, list.getAdapter().getItemCount());

        ((TwinklingRefreshLayout) signs.findViewById(R.id.refreshLayout)).startLoadMore();
        // The main looper's clock is moved two seconds ahead, so work that the load-more start
        // posts with a delay gets to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The eleventh row is the added resident; signed earliest, he closes the list.
        waitFor("the second page", () -> list.getAdapter().getItemCount() == 11);
        assertEquals("陈明", text(row(list, 10), R.id.icos));
    }

    @Test
    public void afterAFailedFirstLoadPullingUpStillShowsThePageItLoads() {
        eleventhResident();
        MainActivity main = mainAsZhang();
        settle();
        String up = Modle_login.dataBeans.getAPP_URL();
        // Port 1 on the loopback address refuses connections, so the first page fails to load. The
        // finally block restores the URL so that later steps and tests use the real one.
        Modle_login.dataBeans.setAPP_URL("http://127.0.0.1:1"); // no network while the screen opens
        MySignMun signs;
        try {
            signs = (MySignMun) fromMyTab(main, R.id.sign_mun, MySignMun.class);
            settle();
        } finally {
            Modle_login.dataBeans.setAPP_URL(up);
        }
        RecyclerView list = signs.findViewById(R.id.my_sign_list);
        // The failed load leaves the list without any adapter.
        assertNull(list.getAdapter());

        ((TwinklingRefreshLayout) signs.findViewById(R.id.refreshLayout)).startLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor("the second page", () -> list.getAdapter() != null);
        // Row 0 is the added resident, so the pull-up fetched the second page and showed it even
        // though no first page was ever shown.
        assertEquals("陈明", text(row(list, 0), R.id.icos));
    }

    /** An eleventh resident, signed before all the others. */
    private static void eleventhResident() {
        // Its SIGNDATE is earlier than that of every seeded row, so with newest first it lands at
        // position 10, the first row of page two.
        server.db.insert("SIGN", Rows.row("DR", "1", "PATID", "6001", "TYPE", "0", "STATE", "1",
                "SIGNDATE", "2025-06-01T00:00:00", "VALIDDATE", "2026-05-31T00:00:00", "PACKNM", "基础服务包"));
    }

    /** The row at the position as the adapter binds it. */
    private static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // A fresh holder is created and bound for the position, so the row's views exist even when
        // the RecyclerView has laid nothing out.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }
}
