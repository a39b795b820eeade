/*
 * Robolectric tests that drive the four contract changes (renew, entrust, refer, cancel) through
 * the tabs of Activty_sign_manage against the stub server that AppTest exposes as server and
 * server.db. Each test seeds or reads rows in server.db, signs in, moves the pager to a tab and
 * taps a resident's row. It then builds the started activity from the captured Intent, fills the
 * form and checks both the Activty_fin message and the rows the server now holds. Robolectric
 * starts no activity by itself, so every launched screen is built from its captured Intent, and
 * picker results are handed back with callOnActivityResult. A fresh Activty_sign_manage is built
 * after each change to prove that a later read shows the new state.
 */
package contracts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import activty.ActivtyXuyue3;
import activty.Activty_break_text;
import activty.Activty_deliver;
import activty.Activty_doctor_list;
import activty.Activty_entrusl;
import activty.Activty_fin;
import activty.Activty_sign_manage;
import activty.Activty_web;
import activty.serviceActivity;
import common.userconfig;
import fragment.Fragment_chec_report;
import fragment.Fragment_health_records;
import fragment.Fragment_random_visit;
import fragment.Fragmet_finred;
import model.recentContractBean;
import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;
import testsupport.AppTest;

/**
 * Changing a contract from the tabs of Activty_sign_manage: renew (续约), entrust (委托), refer
 * (转介) and cancel (解约), against the stub server, as 张医生 (doctor 1, team T1 with 李院长).
 */
public class ChangeContractTest extends AppTest {

    @Test
    public void renewFromTheRenewTabThenASecondRenewalIsRefused() {
        // 王五's contract (203) runs out in three days, whatever the day the test runs.
        String due = LocalDate.now().plusDays(3) + "T00:00:00";
        // The due date is written into the stub's row before sign-in, so the list loaded
        // afterwards already sees it. On any run day D the row ends at D+3 midnight, which falls
        // within the renew tab's seven-day window.
        server.db.find("SIGN", "ID", "203").put("VALIDDATE", due);
        signInZhang();
        Activty_sign_manage manage = signManage();
        // Pager index 1 holds the renew tab, Fragment_chec_report.
        ListView renew = tab(manage, 1, Fragment_chec_report.class);
        waitForRow(renew, "王五");
        // Row strings come from rows(), as the name plus "|label" when a state label is visible.
        assertTrue(rows(renew).contains("王五|即将到期"));
        assertFalse("not due within 7 days", names(renew).contains("赵六"));

        // The controller is kept so the renewal screen can be paused, resumed and destroyed by
        // hand later in the test.
        ActivityController<ActivtyXuyue3> xc = Robolectric.buildActivity(ActivtyXuyue3.class, click(manage, renew, "王五")).setup();
        final ActivtyXuyue3 xuyue = xc.get();
        assertEquals("王五", text(xuyue, R.id.break_name));
        // The crowd tag container fills only once the contract detail has loaded, so the test
        // waits on it before acting.
        waitFor("crowd tags", () -> ((ViewGroup) xuyue.findViewById(R.id.text_sview)).getChildCount() > 0);

        // the packages: serviceActivity, the contract's three preselected, 老年人服务包 added
        xuyue.findViewById(R.id.LL_service).performClick();
        // getNextStartedActivity removes the intent from the shadow's queue, so a later call sees
        // only activities started after this one.
        Intent pick = shadowOf(xuyue).getNextStartedActivity();
        assertEquals(serviceActivity.class.getName(), pick.getComponent().getClassName());
        // The renewal screen is paused while the package picker is in front and is resumed only
        // after the picker finishes, and the package rows are counted after that resume.
        xc.pause();
        serviceActivity packs = Robolectric.buildActivity(serviceActivity.class, pick).setup().get();
        final ListView packList = packs.findViewById(R.id.service_list);
        waitFor("the package list", () -> packList.getAdapter() != null);
        // Position 3 is the fourth package; added to the three preselected ones, it gives four
        // rows in LL_service2 and PACKID "1,2,3,4" on the server.
        packList.performItemClick(null, 3, 3);
        packs.findViewById(R.id.seviece_list_btv).performClick();
        assertTrue(packs.isFinishing());
        xc.resume();
        assertEquals(4, ((ViewGroup) xuyue.findViewById(R.id.LL_service2)).getChildCount());

        // the protocol, then agree to it
        xuyue.findViewById(R.id.text_view).performClick();
        Activity web = open(xuyue, Activty_web.class);
        assertEquals(server.base() + "/web/Areas/Protocol/Views/SignProtocol.html",
                shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        // The agree icon must be ticked before the confirm button is pressed.
        xuyue.findViewById(R.id.icon_un_in).performClick();
        xuyue.findViewById(R.id.gh_xiangqx_button).performClick();
        Activity fin = open(xuyue, Activty_fin.class);
        assertEquals("续签成功", text(fin, R.id.text_zero));

        // a later read: the new term from the old end, one year on, with the four packages
        Map<String, Object> renewed = server.db.find("SIGN", "RELAID", "203");
        assertEquals("1", renewed.get("TYPE"));
        // The new term starts where the old one ended: SIGNDATE is D+3 and VALIDDATE is D+3 one
        // year on.
        assertEquals(due, renewed.get("SIGNDATE"));
        assertEquals(LocalDate.now().plusDays(3).plusYears(1) + "T00:00:00", renewed.get("VALIDDATE"));
        assertEquals("1,2,3,4", renewed.get("PACKID"));
        // A new manage screen reloads from the server, so the tabs show the stored state rather
        // than cached rows.
        Activty_sign_manage again = signManage();
        ListView all = tab(again, 4, Fragmet_finred.class);
        waitForRow(all, "王五");
        assertEquals(renewed.get("VALIDDATE"), rowOf(all, "王五").getVALIDDATE());
        final ListView renewAgain = tab(again, 1, Fragment_chec_report.class);
        final View empty = fragmentView(again, Fragment_chec_report.class).findViewById(R.id.eorr_vies);
        // An empty tab shows eorr_vies and never gets a row, so waiting on rows alone could time
        // out; either signal means the tab has loaded.
        waitFor("the renew tab", () -> empty.getVisibility() == View.VISIBLE || renewAgain.getAdapter().getCount() > 0);
        assertFalse(names(renewAgain).contains("王五"));

        // the old contract, renewed once, is refused a second time
        xc.pause().stop().destroy();
        ActivtyXuyue3 second = Robolectric.buildActivity(ActivtyXuyue3.class, new Intent(app, ActivtyXuyue3.class)).setup().get();
        waitFor("crowd tags", () -> ((ViewGroup) second.findViewById(R.id.text_sview)).getChildCount() > 0);
        second.findViewById(R.id.icon_un_in).performClick();
        second.findViewById(R.id.gh_xiangqx_button).performClick();
        waitFor("the refusal", () -> "该患者已续约，请勿重复续约".equals(ShadowToast.getTextOfLatestToast()));
        // No screen is started on refusal, so no Activty_fin appears.
        assertNull(shadowOf(second).getNextStartedActivity());
        // Exactly one SIGN row still refers to 203, so the refused attempt wrote nothing.
        assertEquals(1, server.db.where("SIGN", "RELAID", "203").size());
    }

    /**
     * Contract 202 is set to end five months after the run day, so the entrust term and the date
     * picker limit can both be checked against that date.
     */
    @Test
    public void entrustToATeamDoctor() throws Exception {
        // 李四's contract (202) runs for five more months, whatever the day the test runs.
        String end = LocalDate.now().plusMonths(5).toString();
        server.db.find("SIGN", "ID", "202").put("VALIDDATE", end + "T00:00:00");
        signInZhang();
        Activty_sign_manage manage = signManage();
        ListView list = tab(manage, 2, Fragment_health_records.class);
        waitForRow(list, "李四");
        final Activty_entrusl entrust = Robolectric.buildActivity(Activty_entrusl.class, click(manage, list, "李四")).setup().get();
        waitFor("the resident", () -> text(entrust, R.id.entrust_name).contains("李四"));
        // the term: up to the contract's VALIDDATE, and the date pickers stop there
        assertEquals(end, text(entrust, R.id.end_data));
        entrust.findViewById(R.id.state_tiem).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Parsing the same string with the default time zone gives local midnight in milliseconds,
        // which must equal the picker's max date.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").parse(end).getTime(), picker.getDatePicker().getMaxDate());
        // The dialog is dismissed so it does not stay as the latest dialog for later lookups.
        picker.dismiss();

        // leaving the doctor list by the toolbar's back arrow, or with Back, chooses no one:
        // refused on the screen, nothing written
        entrust.findViewById(R.id.doctor_view).performClick();
        // The request code is read here because the result has to be delivered back by hand with
        // the same code.
        int requestCode = shadowOf(entrust).getNextStartedActivityForResult().requestCode;
        final Activty_doctor_list doctors = (Activty_doctor_list) open(entrust, Activty_doctor_list.class);
        waitFor("the team's doctors", () -> ((ListView) doctors.findViewById(R.id.service_list)).getAdapter() != null);
        doctors.getLeftBtn().performClick();
        // Whatever result the doctor list set on leaving by the toolbar arrow is passed back
        // unchanged.
        shadowOf(entrust).callOnActivityResult(requestCode, shadowOf(doctors).getResultCode(), shadowOf(doctors).getResultIntent());
        idle();
        entrust.findViewById(R.id.commit_btc_entrust).performClick();
        // With no doctor chosen, submitting only shows this toast.
        assertEquals("请选择委托医生", ShadowToast.getTextOfLatestToast());
        // Second way out of the list: the Back key, through pickDoctor with choose false.
        pickDoctor(entrust, R.id.doctor_view, false);
        entrust.findViewById(R.id.commit_btc_entrust).performClick();
        assertEquals("请选择委托医生", ShadowToast.getTextOfLatestToast());
        // Neither refused submit wrote a SIGN row related to 202.
        assertNull(server.db.find("SIGN", "RELAID", "202"));

        // The list offers only the other team member, so the first row, which pickDoctor takes, is
        // doctor 2.
        assertEquals("the team without the doctor himself", "[李院长]", pickDoctor(entrust, R.id.doctor_view, true).toString());
        assertEquals("李院长", text(entrust, R.id.huan_name));
        entrust.findViewById(R.id.commit_btc_entrust).performClick();
        Activity fin = open(entrust, Activty_fin.class);
        assertEquals("委托成功", text(fin, R.id.text_zero));

        // a later read: 李院长 (doctor 2) now has 李四 on his entrust tab as entrusted in
        Map<String, Object> copy = server.db.find("SIGN", "RELAID", "202");
        // TYPE "2" marks an entrust copy; DR "2" is the receiving doctor, and VALIDDATE keeps the
        // original end.
        assertEquals("2", copy.get("TYPE"));
        assertEquals("2", copy.get("DR"));
        assertEquals(end + "T00:00:00", copy.get("VALIDDATE"));
        // Signing in as doctor 2 lets the test read the entrusted contract from the receiving
        // side.
        signIn("H001", "li", "123456");
        Activty_sign_manage li = signManage();
        ListView liList = tab(li, 2, Fragment_health_records.class);
        waitForRow(liList, "李四");
        // On the receiving doctor's tab the row carries the label 委托(入).
        assertTrue(rows(liList).contains("李四|委托(入)"));
    }

    @Test
    public void referToATeamDoctorWaitsForReview() {
        signInZhang();
        Activty_sign_manage manage = signManage();
        // Pager index 3 holds the refer tab, Fragment_random_visit.
        ListView list = tab(manage, 3, Fragment_random_visit.class);
        waitForRow(list, "张三");
        final Activty_deliver deliver = Robolectric.buildActivity(Activty_deliver.class, click(manage, list, "张三")).setup().get();
        waitFor("the resident", () -> text(deliver, R.id.deliver_name).contains("张三"));

        pickDoctor(deliver, R.id.view_datass, true);
        assertEquals("李院长", text(deliver, R.id.huan_name));
        deliver.findViewById(R.id.deliver_commit).performClick();
        Activity fin = open(deliver, Activty_fin.class);
        // A referral is not applied at once; the finish screen reports that it waits for review.
        assertEquals("您的转介申请提交成功！等待审核", text(fin, R.id.text_one));

        // a later read: the tab shows the contract under review; the review waits for 李院长
        Map<String, Object> review = server.db.find("SIGNCHECK", "OID", "201");
        // The review row is keyed by OID 201, with DR naming the reviewing doctor and CHECKFLAG
        // "0" while review is pending.
        assertEquals("2", review.get("DR"));
        assertEquals("0", review.get("CHECKFLAG"));
        Activty_sign_manage again = signManage();
        ListView after = tab(again, 3, Fragment_random_visit.class);
        waitForRow(after, "张三");
        assertTrue(rows(after).contains("张三|转介审核"));

        // the same contract can't be referred again while its review is pending
        final Activty_deliver twice = Robolectric.buildActivity(Activty_deliver.class, click(again, after, "张三")).setup().get();
        waitFor("the resident", () -> text(twice, R.id.deliver_name).contains("张三"));
        pickDoctor(twice, R.id.view_datass, true);
        twice.findViewById(R.id.deliver_commit).performClick();
        // While the review is pending, a second submit only shows this failure toast.
        waitFor("the refusal", () -> "提交失败，请检查填写信息".equals(ShadowToast.getTextOfLatestToast()));
        // Only one SIGNCHECK row exists for 201, so the second referral wrote nothing.
        assertEquals(1, server.db.where("SIGNCHECK", "OID", "201").size());
    }

    @Test
    public void cancelWithAChosenReasonLeavesTheTab() {
        signInZhang();
        Activty_sign_manage manage = signManage();
        ListView list = tab(manage, 4, Fragmet_finred.class);
        waitForRow(list, "赵六");
        final Activty_break_text cancel = Robolectric.buildActivity(Activty_break_text.class, click(manage, list, "赵六")).setup().get();
        // The reason field shows the first reason once the reason list has loaded, so the test
        // waits for that text before touching the wheels.
        waitFor("the reasons", () -> "患者搬迁".equals(text(cancel, R.id.break_yuyuan)));
        assertTrue(text(cancel, R.id.break_name).contains("赵六"));

        // the type row's wheel holds 未到期解约, which keeps the reason rows
        cancel.findViewById(R.id.tepy_leix).performClick();
        // Confirming the type wheel without moving it keeps its current entry, 未到期解约.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_commit).performClick();
        assertEquals("未到期解约", text(cancel, R.id.wei_dao_text));
        // The cause row stays visible for this type, so a reason can be chosen.
        assertEquals(View.VISIBLE, cancel.findViewById(R.id.view_cause).getVisibility());

        // the third reason, tapped on the wheel
        cancel.findViewById(R.id.view_cause).performClick();
        PopupWindow wheel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Wheel row 2 is the third reason; it is stored as REASON "3".
        tapWheelRow(wheel.getContentView().findViewById(R.id.wheelview), 2);
        wheel.getContentView().findViewById(R.id.tv_commit).performClick();
        assertEquals("患者死亡", text(cancel, R.id.break_yuyuan));
        // the type confirmed again after it keeps that reason
        cancel.findViewById(R.id.tepy_leix).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_commit).performClick();
        assertEquals("患者死亡", text(cancel, R.id.break_yuyuan));
        ((EditText) cancel.findViewById(R.id.break_into)).setText("家属告知");
        cancel.findViewById(R.id.break_btv).performClick();
        Activity fin = open(cancel, Activty_fin.class);
        assertEquals("解约成功", text(fin, R.id.text_zero));

        // a later read: the contract is ended with that reason and has left the tab
        Map<String, Object> ended = server.db.find("SIGN", "ID", "204");
        // STATE "2" marks the contract as ended, with the chosen reason and the typed remark
        // stored beside it.
        assertEquals("2", ended.get("STATE"));
        assertEquals("3", ended.get("REASON"));
        assertEquals("家属告知", ended.get("REMARK"));
        Activty_sign_manage again = signManage();
        ListView after = tab(again, 4, Fragmet_finred.class);
        // A missing row cannot be waited for, so the test waits for another resident's row as
        // proof the list loaded, then checks the ended one is absent.
        waitForRow(after, "张三");
        assertFalse(names(after).contains("赵六"));
    }

    // ---- helpers ----

    /** Activty_sign_manage as the home tile of module 3 opens it (the standard tabs, not _kaihua). */
    private Activty_sign_manage signManage() {
        // The flag is a static field, so it is reset before every build to keep a value left by
        // another test from choosing a different tab set.
        userconfig.SING_STATE_KAIHUA = 0;
        return Robolectric.buildActivity(Activty_sign_manage.class).setup().get();
    }

    /** Switches the pager to the tab and returns its list. */
    private ListView tab(Activty_sign_manage manage, int index, Class<? extends Fragment> type) {
        ViewPager pager = manage.findViewById(R.id.sign_viewpager);
        // Switching without animation and then running the main looper lets the target fragment
        // create and attach its view before the list is read.
        pager.setCurrentItem(index, false);
        shadowOf(Looper.getMainLooper()).idle();
        // Every tab uses the same list id, so the search starts from the chosen fragment's view,
        // not from the activity.
        return fragmentView(manage, type).findViewById(R.id.signaptient_list);
    }

    /**
     * Returns the view of the first attached fragment of the given class; an AssertionError names
     * the tab when none is attached.
     */
    private static View fragmentView(Activty_sign_manage manage, Class<? extends Fragment> type) {
        for (Fragment f : manage.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    private static void waitForRow(final ListView list, final String name) {
        // The adapter is checked first because names() reads getAdapter().getCount().
        waitFor("row " + name, () -> list.getAdapter() != null && names(list).contains(name));
    }

    /** What each row shows: the name, and the state label when one is shown. */
    private static List<String> rows(ListView list) {
        List<String> out = new ArrayList<>();
        ListAdapter a = list.getAdapter();
        for (int i = 0; i < a.getCount(); i++) {
            // Each row is inflated fresh with no convertView, so the text reflects the adapter's
            // current data.
            View row = a.getView(i, null, list);
            TextView state = row.findViewById(R.id.state_text);
            // The state label is appended only when visible; for example a due row reads
            // "王五|即将到期", a plain row just its name.
            out.add(((TextView) row.findViewById(R.id.icos)).getText()
                    + (state.getVisibility() == View.VISIBLE ? "|" + state.getText() : ""));
        }
        return out;
    }

    private static List<String> names(ListView list) {
        List<String> out = new ArrayList<>();
        for (String r : rows(list)) {
            // The pipe is escaped because split takes a regular expression; a row with no label
            // yields its whole text.
            out.add(r.split("\\|")[0]);
        }
        return out;
    }

    private static recentContractBean.DataBean rowOf(ListView list, String name) {
        // names() lists rows in adapter order, so the index of the name is the adapter position of
        // its bean.
        return (recentContractBean.DataBean) list.getAdapter().getItem(names(list).indexOf(name));
    }

    /** Taps the resident's row; returns the intent the tab starts. */
    private static Intent click(Activity host, ListView list, String name) {
        int i = names(list).indexOf(name);
        // The row view is passed in so that the item listener can read it; the position is the
        // same index in both arguments.
        list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
        return shadowOf(host).getNextStartedActivity();
    }

    /**
     * Opens Activty_doctor_list from the view, takes its first doctor (or leaves with Back) and
     * hands the result back. Returns the doctors it listed.
     */
    private static List<String> pickDoctor(Activity caller, int viewId, boolean choose) {
        caller.findViewById(viewId).performClick();
        // The plain intent is read for its target class and extras, and the for-result entry just
        // after it gives the request code.
        Intent asked = shadowOf(caller).getNextStartedActivity();
        int requestCode = shadowOf(caller).getNextStartedActivityForResult().requestCode;
        // Each caller's button must open the doctor list and nothing else.
        assertEquals(Activty_doctor_list.class.getName(), asked.getComponent().getClassName());
        Activty_doctor_list doctors = Robolectric.buildActivity(Activty_doctor_list.class, asked).setup().get();
        final ListView list = doctors.findViewById(R.id.service_list);
        waitFor("the team's doctors", () -> list.getAdapter() != null);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Names are read from every row before any choice, so the caller can check who the
            // list offered.
            names.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.huan_name)).getText().toString());
        }
        if (choose) {
            // Position 0 is taken, then the confirm button returns the choice.
            list.performItemClick(null, 0, 0);
            doctors.findViewById(R.id.seviece_list_btv).performClick();
        } else {
            // Leaving by the Back key sends no confirm, so the caller gets no doctor.
            doctors.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        }
        // Both paths must end with the list finishing; only then are its result code and intent
        // final.
        assertTrue(doctors.isFinishing());
        shadowOf(caller).callOnActivityResult(requestCode, shadowOf(doctors).getResultCode(), shadowOf(doctors).getResultIntent());
        // Running the main looper lets the caller handle the result before the test reads its
        // views.
        shadowOf(Looper.getMainLooper()).idle();
        return names;
    }

    private static String text(Activity a, int id) {
        // Fails with a ClassCastException if the id does not resolve to a TextView.
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
