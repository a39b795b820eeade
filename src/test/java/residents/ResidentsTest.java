/*
 * Robolectric tests of 张医生's resident screens against the AppTest server: the resident list and
 * its search, the sign-date filter, the resident detail, the five tabs of one visit and the web
 * page's routing. @Before gives every test a fresh sign-in Intent and clears userconfig.PCID,
 * which opening a visit sets. toResidents and toVisit chain the home tile, the resident list, the
 * health file and the visit screen, each built from the Intent the previous one started. The
 * date-filter test rewrites SIGN rows in server.db before any screen opens, so the filter reads
 * those dates.
 */
package residents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import activty.ActivtyPomr;
import activty.ActivtySianDate;
import activty.ActivtySignMan;
import activty.Activty_huan;
import activty.Activty_img;
import activty.Activty_web;
import activty.CheckActivity;
import activty.HealthFileActivity;
import activty.TestActivity;
import common.userconfig;
import fragment.CoastFragment;
import fragment.DoctororderFragment;
import fragment.FragmentEdical;
import fragment.FragmentReport;
import fragment.FragmentThistory;
import fragment.Fragment_home;
import fragment.SignPatientFragment;
import model.签约患者bean;
import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;
import regionalmedicalcom.tpe570.wisdomhealthforkaihuadoc.MainActivity;
import testsupport.AppTest;

/**
 * 张医生 (doctor 1, H001) and the residents signed to him (seed: 张三, 李四, 王五, 赵六 active, 钱九
 * cancelled; 孙七 and 周八 are 李院长's): the list with its search, the date filter, the resident
 * detail, and a resident's visits with the five tabs of one visit.
 */
public class ResidentsTest extends AppTest {

    /**
     * 张三's 18-character value as the seed holds it; the detail screen shows it in huan_idcar, and
     * opening his visit stores it as the PCID.
     */
    private static final String ZHANG_SAN = "330102196103150012";

    private Intent main;

    @Before
    public void freshState() throws Exception {
        // PCID is static, so it is cleared before each test; otherwise a value left by an earlier
        // visit could satisfy the getPcid check.
        userconfig.PCID = null;
        main = signInZhang();
    }

    @Test
    public void theHomeTileListsTheDoctorsResidentsAndTheSearchFindsOne() {
        ActivtySignMan list = toResidents();
        ListView rows = list.findViewById(R.id.signaptient_list);
        // shownNames also checks each row's text against its model's NAME.
        List<String> shown = shownNames(rows);
        // containsAll allows other residents of his to appear in the list as well.
        assertTrue(shown.containsAll(names("张三", "李四", "王五", "赵六")));
        // a cancelled sign (钱九) and 李院长's residents (孙七, 周八) are not his
        assertFalse(shown.contains("钱九") || shown.contains("孙七") || shown.contains("周八"));

        EditText search = list.findViewById(R.id.signpantie_text);
        search.setText("李四");
        // The send editor action triggers the search; the wait then requires exactly one row.
        search.onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitFor("the search result", () -> rows.getAdapter().getCount() == 1);
        assertEquals(names("李四"), shownNames(rows));
    }

    @Test
    public void theDateFilterListsTheResidentsSignedInTheRangeAndOpensTheTappedOne() {
        // sign dates around the picker's today: 张三 signed today, 李四 last year, his others long ago
        Calendar now = Calendar.getInstance();
        // Every SIGN row of doctor 1 first gets the same old date, so only the two rows set next
        // can fall inside the ranges below.
        for (Map<String, Object> sign : server.db.where("SIGN", "DR", "1")) {
            sign.put("SIGNDATE", "2020-01-01T00:00:00");
        }
        // day() takes a 1-based month, hence the +1 on Calendar.MONTH. SIGN 201 gets today, and
        // SIGN 202 gets June 1 of last year.
        setSignDate("201", day(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH)));
        setSignDate("202", day(now.get(Calendar.YEAR) - 1, 6, 1));

        ActivtySignMan list = toResidents();
        list.findViewById(R.id.year_arr).performClick();
        // The filter screen is built only if the started Intent names ActivtySianDate.
        ActivtySianDate filter = start(nextStarted(list), ActivtySianDate.class);
        // The picker takes a 0-based month, so (last year, 0, 1) is January 1 of last year. The
        // end date below is today, so both signs fall inside the range.
        pickDate(filter, R.id.state_tiem, now.get(Calendar.YEAR) - 1, 0, 1);
        pickDate(filter, R.id.end_time, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        // The title bar's right button runs the query with the picked range.
        filter.getRightTvBtn().performClick();
        ListView rows = filter.findViewById(R.id.sian_datelist);
        waitFor("the filtered residents", () -> rows.getAdapter().getCount() > 0);
        // Both lists are sorted because the row order is not under test.
        assertEquals(sorted(names("张三", "李四")), sorted(shownNames(rows)));

        // from this year only: 张三
        pickDate(filter, R.id.state_tiem, now.get(Calendar.YEAR), 0, 1);
        // With only the start moved to January 1 of this year, the rerun drops 李四's June sign.
        filter.getRightTvBtn().performClick();
        waitFor("the narrower range", () -> rows.getAdapter().getCount() == 1);
        assertEquals(names("张三"), shownNames(rows));

        rows.performItemClick(null, 0, 0);
        // The tapped row opens the resident's detail screen, titled with the name.
        Activty_huan detail = start(nextStarted(filter), Activty_huan.class);
        assertEquals("张三", text(detail, R.id.tv_center_title));
        assertEquals(ZHANG_SAN, text(detail, R.id.huan_idcar));

        // last January: nobody
        pickDate(filter, R.id.state_tiem, now.get(Calendar.YEAR) - 1, 0, 1);
        // January 1 to 31 of last year holds neither today nor June 1, and the remaining signs
        // carry the old date.
        pickDate(filter, R.id.end_time, now.get(Calendar.YEAR) - 1, 0, 31);
        filter.getRightTvBtn().performClick();
        // An empty list is expected, so settle lets the reply land before the names are read,
        // rather than waiting on a count.
        settle();
        assertEquals(names(), shownNames(rows));
    }

    @Test
    public void theDateFilterAsksForADateFirst() {
        ActivtySignMan list = toResidents();
        list.findViewById(R.id.year_arr).performClick();
        ActivtySianDate filter = start(nextStarted(list), ActivtySianDate.class);
        // With no date picked, the query is refused with a toast.
        filter.getRightTvBtn().performClick();
        assertEquals("请选择任意时间", ShadowToast.getTextOfLatestToast());
        idle();
        // The adapter exists but is still empty after the looper runs, so the refusal leaves the
        // list unfilled.
        assertEquals(0, ((ListView) filter.findViewById(R.id.sian_datelist)).getAdapter().getCount());
    }

    @Test
    public void theSignedTabOpensTheTappedResidentWithPackagesTimelineAndSignaturePhoto() {
        // Page 1 of the main pager is the signed-residents tab; idle lets its fragment view form.
        MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        ((ViewPager) home.findViewById(R.id.main_viewpager)).setCurrentItem(1);
        idle();
        ListView rows = fragmentView(home, SignPatientFragment.class).findViewById(R.id.signaptient_list);
        waitFor("the signed residents tab", () -> rows.getAdapter().getCount() > 0);
        // The tap goes to 张三's row wherever it sits in the list.
        int zhangSan = shownNames(rows).indexOf("张三");
        rows.performItemClick(null, zhangSan, zhangSan);
        Activty_huan detail = start(nextStarted(home), Activty_huan.class);

        assertEquals("张三", text(detail, R.id.tv_center_title));
        assertEquals(ZHANG_SAN, text(detail, R.id.huan_idcar));
        assertEquals("65岁", text(detail, R.id.huan_age));
        LinearLayout packs = detail.findViewById(R.id.sericver_LL);
        // Three service package rows are built, the first labelled 基础服务包.
        assertEquals(3, packs.getChildCount());
        assertEquals("基础服务包", text(packs.getChildAt(0), R.id.meal_tao));

        // the health timeline, newest first
        ListView timeline = detail.findViewById(R.id.list_personal);
        waitFor("the timeline", () -> timeline.getAdapter() != null);
        // Four timeline entries; position 0 holds the most recent one, a 老年人健康体检 record.
        assertEquals(4, timeline.getAdapter().getCount());
        View newest = timeline.getAdapter().getView(0, null, timeline);
        assertEquals("老年人健康体检", text(newest, R.id.huan_sname));
        assertEquals("2026-10-20", text(newest, R.id.huan_time));

        GridView photos = detail.findViewById(R.id.gridview_reply_as);
        // The first signature photo opens Activty_img with icom_url holding the relative path
        // sign/201.jpg, named after 张三's SIGN row 201.
        photos.performItemClick(null, 0, 0);
        Intent photo = nextStarted(detail);
        assertEquals(Activty_img.class.getName(), photo.getComponent().getClassName());
        assertEquals("sign/201.jpg", photo.getStringExtra("icom_url"));
    }

    @Test
    public void aVisitOfTheResidentShowsItsRecordHistoryOrdersReportAndFees() throws Exception {
        // 张三 must have two visits; index 0 is opened.
        ActivtyPomr visit = toVisit("张三", 2, 0);
        // Opening the visit stores his value as the PCID, which @Before had cleared.
        assertEquals(ZHANG_SAN, userconfig.getPcid());
        assertEquals("张医生", text(visit, R.id.porm_name));

        // tab() pages the visit's ViewPager and looks up the fragment of the given type, here the
        // record at page 0.
        View record = tab(visit, 0, FragmentEdical.class);
        waitFor("the visit record", () -> text(record, R.id.jia_cause_text).length() > 0);
        assertEquals("头晕3天", text(record, R.id.jia_cause_text));
        assertEquals("原发性高血压", text(record, R.id.edical_diagnose_text));
        // The fee total shows two decimals after a ￥ prefix.
        assertEquals("￥99.00", text(record, R.id.mun_monenys));

        View history = tab(visit, 1, FragmentThistory.class);
        LinearLayout docs = history.findViewById(R.id.mun_view);
        waitFor("the case history", () -> docs.getChildCount() > 0);
        assertEquals(1, docs.getChildCount());
        assertEquals("门诊病历", text(docs.getChildAt(0), R.id.text_name));
        // Tapping the case document opens Activty_web on that case's page under the server's
        // /web/case path.
        docs.getChildAt(0).performClick();
        Activty_web page = start(nextStarted(visit), Activty_web.class);
        assertEquals(server.base() + "/web/case/871.html", shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        // The shadow WebView only records the URL, so the page is fetched from the server directly
        // to check its title and the rows for name, complaint and diagnosis.
        String html = get(server.base() + "/web/case/871.html");
        assertTrue(html, html.contains("<title>门诊病历</title>") && html.contains("<td>张三</td>")
                && html.contains("<th>主诉</th><td>头晕3天</td>") && html.contains("<th>诊断</th><td>原发性高血压</td>"));

        View orders = tab(visit, 2, DoctororderFragment.class);
        ListView orderRows = orders.findViewById(R.id.mLIistview);
        waitFor("the orders", () -> orderRows.getAdapter() != null);
        // The orders list holds one drug and one exam, in that order.
        assertEquals(names("苯磺酸氨氯地平片", "常规心电图"), rowTexts(orderRows, R.id.mName_tv));

        View reports = tab(visit, 3, FragmentReport.class);
        ListView reportRows = reports.findViewById(R.id.report_chas);
        waitFor("the lab reports", () -> reportRows.getAdapter() != null);
        // The reports tab opens on lab reports, of which this visit has none; cherk_view1 switches
        // it to exam reports, where the one 常规心电图 entry appears.
        assertEquals(0, reportRows.getAdapter().getCount());
        reports.findViewById(R.id.cherk_view1).performClick();
        waitFor("the exam reports", () -> reportRows.getAdapter().getCount() == 1);
        assertEquals(names("常规心电图"), rowTexts(reportRows, R.id.item_report_name));
        reportRows.performItemClick(null, 0, 0);
        CheckActivity exam = start(nextStarted(visit), CheckActivity.class);
        LinearLayout items = exam.findViewById(R.id.RL_continuer);
        // The exam screen builds two item views, with the result text on the second.
        assertEquals(2, items.getChildCount());
        assertEquals("正常心电图", text(items.getChildAt(1), R.id.jiegou));

        View fees = tab(visit, 4, CoastFragment.class);
        LinearLayout groups = fees.findViewById(R.id.LL_continuer);
        waitFor("the fees", () -> groups.getChildCount() > 0);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < groups.getChildCount(); i++) {
            // Each fee group reads as its name plus its amount, e.g. "挂号费 ￥12.00"; the lists are
            // compared sorted because group order is not under test.
            shown.add(text(groups.getChildAt(i), R.id.tv_name) + " " + text(groups.getChildAt(i), R.id.nun_menoy));
        }
        assertEquals(sorted(names("挂号费 ￥12.00", "西药费 ￥57.00", "检查费 ￥30.00")), sorted(shown));

        // 李四's visit opened next: his fees replace 张三's
        toVisit("李四", 1, 0);
        // groups still belongs to 张三's visit screen. After 李四's visit opens and settle runs, that
        // same container must list 李四's two fee groups and none of 张三's.
        settle();
        shown.clear();
        for (int i = 0; i < groups.getChildCount(); i++) {
            shown.add(text(groups.getChildAt(i), R.id.tv_name) + " " + text(groups.getChildAt(i), R.id.nun_menoy));
        }
        assertEquals(sorted(names("西药费 ￥47.40", "检验费 ￥70.00")), sorted(shown));
    }

    @Test
    public void theLabReportOfAVisitShowsItsValues() {
        // 李四 has one visit, and its reports tab lists one lab report.
        ActivtyPomr visit = toVisit("李四", 1, 0);
        View reports = tab(visit, 3, FragmentReport.class);
        ListView reportRows = reports.findViewById(R.id.report_chas);
        waitFor("the lab reports", () -> reportRows.getAdapter() != null && reportRows.getAdapter().getCount() == 1);
        reportRows.performItemClick(null, 0, 0);
        TestActivity lab = start(nextStarted(visit), TestActivity.class);
        assertEquals("血糖测定", text(lab, R.id.text_name));
        ListView values = lab.findViewById(R.id.listView);
        // Values and item names come back in the same row order, so 7.5 belongs to 空腹血糖 and 7.2 to
        // 糖化血红蛋白.
        assertEquals(names("7.5", "7.2"), rowTexts(values, R.id.jieguo));
        assertEquals(names("空腹血糖", "糖化血红蛋白"), rowTexts(values, R.id.xiangmumingcheng));
    }

    @Test
    public void theOrdersFilterByTheCategoriesOfTheVisitType() {
        ActivtyPomr visit = toVisit("张三", 2, 0);
        View orders = tab(visit, 2, DoctororderFragment.class);
        ListView orderRows = orders.findViewById(R.id.mLIistview);
        // Both orders must be listed before the filter is used.
        waitFor("the orders", () -> orderRows.getAdapter() != null && orderRows.getAdapter().getCount() == 2);
        settle(); // the categories come with their own reply

        orders.findViewById(R.id.LL_continuer_right).performClick();
        // The category chooser is a PopupWindow, read back through the application's shadow.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView choices = popup.getContentView().findViewById(R.id.popo_listview);
        // an outpatient visit: no 治疗护理 (inpatient and emergency only)
        assertEquals(names("全部", "西药", "中药", "检查"), rowTexts(choices, R.id.mName_tv_popo));
        // Position 1 is 西药, which leaves only the drug order.
        choices.performItemClick(null, 1, 1);
        waitFor("the drug orders", () -> orderRows.getAdapter().getCount() == 1);
        assertEquals(names("苯磺酸氨氯地平片"), rowTexts(orderRows, R.id.mName_tv));
    }

    @Test
    public void theWebPageOpensThePageEachCallerAsksFor() {
        String web = server.base() + "/web/";
        // wed_class picks the page: 3 sets the 服务协议 title and loads the sign protocol page under
        // the server's /web/ base.
        Activty_web protocol = web(new Intent().putExtra("wed_class", 3));
        assertEquals("服务协议", protocol.getTitleView().getText().toString());
        assertEquals(web + "Areas/Protocol/Views/SignProtocol.html", loaded(protocol));

        // With 1, PUSH_ID becomes the ID query of the push detail page, e.g. "42" gives ?ID=42.
        Activty_web push = web(new Intent().putExtra("wed_class", 1).putExtra("PUSH_ID", "42"));
        assertEquals(web + "Areas/Push/Views/PushDetail.html?ID=42", loaded(push));

        // With 15, the TITLE and URL extras are used exactly as given.
        Activty_web followUp = web(new Intent().putExtra("wed_class", 15).putExtra("TITLE", "患者列表")
                .putExtra("URL", server.base() + "/web/FollowUpPatient?DRID=1"));
        assertEquals("患者列表", followUp.getTitleView().getText().toString());
        assertEquals(server.base() + "/web/FollowUpPatient?DRID=1", loaded(followUp));
    }

    // --- the way there ---

    /** Home tile 健康档案 (health_records) → the signed residents' screen, its first page loaded. */
    private ActivtySignMan toResidents() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        View tile = fragmentView(home, Fragment_home.class).findViewById(R.id.health_records);
        // A one-element array carries the Intent out of the lambda. getNextStartedActivity removes
        // it from the queue, so it is kept here rather than read again.
        Intent[] next = new Intent[1];
        // the tile opens once the hospital's modules have arrived
        waitFor("the residents' screen", () -> {
            // The tile is clicked on every try until a start is recorded.
            tile.performClick();
            next[0] = shadowOf(home).getNextStartedActivity();
            return next[0] != null;
        });
        ActivtySignMan list = start(next[0], ActivtySignMan.class);
        ListView rows = list.findViewById(R.id.signaptient_list);
        // The first page of rows must be present before the list is handed back.
        waitFor("the residents", () -> rows.getAdapter().getCount() > 0);
        return list;
    }

    /** The residents' list → the tapped resident's visits (count checked) → the visit at index. */
    private ActivtyPomr toVisit(String name, int visits, int index) {
        ActivtySignMan list = toResidents();
        ListView rows = list.findViewById(R.id.signaptient_list);
        // indexOf gives the position of the resident's row in shown order.
        int p = shownNames(rows).indexOf(name);
        rows.performItemClick(null, p, p);
        HealthFileActivity file = start(nextStarted(list), HealthFileActivity.class);
        // The health file screen is titled with the resident's name.
        assertEquals(name, text(file, R.id.file_name));
        ListView visitRows = file.findViewById(R.id.file_list);
        waitFor("the visits", () -> visitRows.getAdapter().getCount() > 0);
        // The visit count is checked before a visit is opened, so a wrong seed fails here.
        assertEquals(visits, visitRows.getAdapter().getCount());
        View row = visitRows.getAdapter().getView(index, null, visitRows);
        // The row to be opened must show 东城区人民医院 in TextView2.
        assertEquals("东城区人民医院", text(row, R.id.TextView2));
        visitRows.performItemClick(null, index, index);
        return start(nextStarted(file), ActivtyPomr.class);
    }

    /**
     * idle runs the main looper after paging, so the page's fragment has its view before
     * fragmentView looks it up.
     */
    private static View tab(ActivtyPomr visit, int position, Class<? extends Fragment> type) {
        ((ViewPager) visit.findViewById(R.id.viewpager)).setCurrentItem(position);
        idle();
        return fragmentView(visit, type);
    }

    /**
     * Taps the row to raise the picker, sets the year, 0-based month and day, accepts, then runs
     * the looper so the pick reaches the screen.
     */
    private static void pickDate(ActivtySianDate filter, int row, int year, int month, int day) {
        filter.findViewById(row).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private Activty_web web(Intent extras) {
        // Builds Activty_web directly from an explicit Intent that copies the caller's extras, so
        // no other screen is needed.
        return Robolectric.buildActivity(Activty_web.class, new Intent(app, Activty_web.class).putExtras(extras)).setup().get();
    }

    private static String loaded(Activty_web page) {
        // The shadow WebView reports the last URL passed to it.
        return shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    private void setSignDate(String id, String day) {
        // Sets one SIGN row's SIGNDATE and adds the midnight time part, the same form the bulk
        // update uses.
        server.db.find("SIGN", "ID", id).put("SIGNDATE", day + "T00:00:00");
    }

    private static String day(int year, int month, int dayOfMonth) {
        // Zero-pads, so day(y, 6, 1) yields y-06-01 with y padded to four digits.
        return String.format("%04d-%02d-%02d", year, month, dayOfMonth);
    }

    /** The names the rows show (R.id.icos of each signed-resident row). */
    private static List<String> shownNames(ListView rows) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            View row = rows.getAdapter().getView(i, null, rows);
            // R.id.icos holds the name; the assertion makes row text and model agree row by row.
            out.add(text(row, R.id.icos));
            assertEquals(text(row, R.id.icos), ((签约患者bean.DataBean) rows.getAdapter().getItem(i)).getNAME());
        }
        return out;
    }

    private static List<String> rowTexts(ListView rows, int id) {
        ListAdapter a = rows.getAdapter();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < a.getCount(); i++) {
            // Builds a fresh row view for each position and collects its text under id, in order.
            out.add(text(a.getView(i, null, rows), id));
        }
        return out;
    }

    private static List<String> names(String... names) {
        // Returns a mutable list of the given strings; with no arguments it is empty, which
        // matches a list with no rows.
        List<String> out = new ArrayList<>();
        for (String n : names) {
            out.add(n);
        }
        return out;
    }

    private static List<String> sorted(List<String> l) {
        // Sorts a copy and leaves the argument unchanged.
        List<String> out = new ArrayList<>(l);
        java.util.Collections.sort(out);
        return out;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T start(Intent intent, Class<T> type) {
        // The Intent must name type before the activity is built and set up, so landing on the
        // wrong screen fails here.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String text(Activity a, int id) {
        // A missing id, or a view that is not a TextView, throws.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }
}
