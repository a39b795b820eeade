/*
 * Robolectric tests that walk the doctor app's outpatient registration screens against the test
 * server from AppTest, and check both on-screen text and the REGISTRATION rows in server.db. Every
 * test signs in through main(). The booking path runs in a fixed order: home hospital row, patient
 * list, department lists, doctor screen, schedule, then confirm screen, each step built from the
 * Intent the previous screen started. The steps share state through the server's database, so a
 * booking or cancellation made on one screen is what later screens in the same test read back.
 * Screens that fill from a server reply are awaited with waitFor before their views are read.
 */
package registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.time.LocalDate;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import activty.Activty_fin;
import activty.Activty_gh_data;
import activty.Activty_gh_departments;
import activty.Activty_gh_doctor;
import activty.Activty_gh_doctor_details;
import activty.Activty_gh_list;
import activty.Activty_gh_xiangq;
import activty.Activty_my_gh;
import activty.Activty_today_list;
import fragment.Fragment_home;
import fragment.Frament_my;
import model.AP_Y_DR_BY_INFO_LIST_GET;
import model.Model_my;
import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;
import regionalmedicalcom.tpe570.wisdomhealthforkaihuadoc.MainActivity;
import testsupport.AppTest;

/**
 * Outpatient registration as 张医生 (doctor 1, H001): booking for a signed resident from the home
 * screen's hospital row, my appointments with cancel and detail, today's list.
 */
public class RegistrationTest extends AppTest {

    /**
     * LocalDate.toString gives the ISO year-month-day form; booking() compares it for equality
     * with AMDT, and rowOf uses it as the prefix it matches.
     */
    private static final String TOMORROW = LocalDate.now().plusDays(1).toString();

    @Test
    public void bookingShowsInMyAppointmentsAndCancelFreesTheSlot() {
        MainActivity main = main();
        // The details Intent is kept so the same schedule can be reopened after booking and after
        // cancelling, each time as a fresh activity that reloads its counts.
        Intent detailsIntent = toDoctorDetails(main, "张三");
        Activty_gh_doctor_details details = start(detailsIntent);
        // tomorrow: 20 numbers, one (no. 5) already booked in the seed
        assertEquals("19/20", pickTomorrow(details));
        // The first offered slot shows its number and start time; number 1 is still free at this
        // point.
        assertEquals("1号 08:00", slotText(details, 0));
        // Only the Intent is returned; the confirm screen is built next so its fields can be read
        // before confirming.
        Intent xiangqIntent = submitFirstSlot(details);

        Activty_gh_xiangq xiangq = start(xiangqIntent);
        assertEquals("张三", text(xiangq, R.id.huan_name));
        // The cause line joins the chosen day, the slot time, the half-day label and the number,
        // e.g. tomorrow followed by " 08:00 上午 1号".
        assertEquals(TOMORROW + " 08:00 上午 1号", text(xiangq, R.id.zhuan_cause));
        assertEquals("普通门诊", text(xiangq, R.id.zhuan_appendix));
        xiangq.findViewById(R.id.gh_xiangqx_button).performClick();
        // open is expected to find an Activty_fin started by the confirm click; its text_zero
        // reports success.
        Activity fin = open(xiangq, Activty_fin.class);
        assertEquals("预约成功", text(fin, R.id.text_zero));

        // Patient 101 is 张三 here; booking() returns his doctor-1 row for tomorrow.
        Map<String, Object> booked = booking("101", TOMORROW);
        assertNotNull("the booking is stored", booked);
        assertEquals("1", booked.get("DR"));
        assertEquals("1", booked.get("REGNO"));
        assertEquals("1", booked.get("STATE"));
        assertEquals("1", booked.get("DEMPID"));
        assertEquals("12", booked.get("FEE"));
        // the slot is taken: one number fewer, no. 1 no longer offered
        Activty_gh_doctor_details again = start(detailsIntent);
        // The count drops from 19 to 18, and the first offered slot moves to number 2 at 08:15,
        // the next quarter hour.
        assertEquals("18/20", pickTomorrow(again));
        assertEquals("2号 08:15", slotText(again, 0));

        // my appointments (我的 > 待预约挂号): the booking, its detail, then cancel
        Activty_my_gh mine = myAppointments(main);
        final ListView list = mine.findViewById(R.id.message_list);
        // The row is found by patient and day rather than by position, because the seed's bookings
        // share the list.
        int row = rowOf(list, "张三", TOMORROW);
        View rowView = list.getAdapter().getView(row, null, list);
        assertEquals("已预约", ((TextView) rowView.findViewById(R.id.men_staut)).getText().toString());
        // The time column separates day, time and number with three spaces each.
        assertEquals(TOMORROW + "   08:00   1号", ((TextView) rowView.findViewById(R.id.men_time)).getText().toString());
        assertEquals("全科医学科   张医生   普通门诊", ((TextView) rowView.findViewById(R.id.men_tety)).getText().toString());

        // The click goes through the list's item listener, with the row's own view and its
        // position used as the id.
        list.performItemClick(rowView, row, row);
        final Activty_gh_data data = start(nextStarted(mine));
        // The detail fields fill from a reply, so the name is awaited before the other fields are
        // read.
        waitFor("the booking detail", () -> "张三".equals(text(data, R.id.gh_data_name)));
        assertEquals(TOMORROW + " 08:00 上午 1号", text(data, R.id.gh_data_time));
        assertEquals("全科医学科", text(data, R.id.gh_data_ks));
        assertEquals("张医生", text(data, R.id.gh_data_dname));
        // The fee is shown with a ¥ prefix but is stored as the bare "12".
        assertEquals("¥12", text(data, R.id.gh_data_moneny));

        // dismiss_view on the row starts the cancel; confirmDialog accepts the dialog it raises
        // and runs the main looper.
        rowView.findViewById(R.id.dismiss_view).performClick();
        confirmDialog();
        // The row is looked up again on each try because the list can be rebuilt after the cancel
        // reply.
        waitFor("the cancelled row", () -> "已取消".equals(((TextView) list.getAdapter()
                .getView(rowOf(list, "张三", TOMORROW), null, list).findViewById(R.id.men_staut)).getText().toString()));
        // STATE goes from "1" to "0" in the stored row; booking() still returns the row because it
        // does not filter on STATE.
        assertEquals("0", booking("101", TOMORROW).get("STATE"));
        // a reused row view shows the state of the row it is given, not the one it held
        View reused = list.getAdapter().getView(rowWith(list, "2"), null, list);
        // The view built for a USEFLAG "2" row is passed back as convertView for the cancelled
        // row, where text_quxiao must read 预约已取消. It is then reused for a USEFLAG "1" row, where
        // the cancel control must show again and the cancelled text must hide.
        list.getAdapter().getView(rowOf(list, "张三", TOMORROW), reused, list);
        assertEquals("预约已取消", ((TextView) reused.findViewById(R.id.text_quxiao)).getText().toString());
        list.getAdapter().getView(rowWith(list, "1"), reused, list);
        assertEquals(View.VISIBLE, reused.findViewById(R.id.dismiss_view).getVisibility());
        assertEquals(View.GONE, reused.findViewById(R.id.text_quxiao).getVisibility());
        // the slot is free again
        Activty_gh_doctor_details third = start(detailsIntent);
        // After the cancel the count is back to 19 and number 1 is offered first again, so
        // cancelling releases the number rather than leaving it held.
        assertEquals("19/20", pickTomorrow(third));
        assertEquals("1号 08:00", slotText(third, 0));
    }

    @Test
    public void aTakenSlotIsRefused() {
        MainActivity main = main();
        Activty_gh_doctor_details details = start(toDoctorDetails(main, "李四"));
        // The result is not checked here; the call is still needed so that a day and its numbers
        // are selected before submitting.
        pickTomorrow(details);
        Intent xiangqIntent = submitFirstSlot(details);
        // two confirm screens for the same number: the first books it, the second is refused
        Activty_gh_xiangq first = start(xiangqIntent);
        // Both screens are built from the same Intent before either confirms, so both hold number
        // 1 of tomorrow.
        Activty_gh_xiangq second = start(xiangqIntent);
        first.findViewById(R.id.gh_xiangqx_button).performClick();
        open(first, Activty_fin.class);

        second.findViewById(R.id.gh_xiangqx_button).performClick();
        // The second confirm must end in this toast and start nothing.
        waitFor("the refusal", () -> "该号源已被预约，请选择其他号源".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(second).getNextStartedActivity());
        // Counts tomorrow's rows with REGNO "1" whose STATE is not "0"; exactly one means the
        // refused attempt stored nothing.
        int count = 0;
        for (Map<String, Object> g : server.db.where("REGISTRATION", "AMDT", TOMORROW)) {
            if ("1".equals(g.get("REGNO")) && !"0".equals(g.get("STATE"))) {
                count++;
            }
        }
        assertEquals(1, count);
    }

    @Test
    public void submitWithoutADayOrNumberIsStopped() {
        MainActivity main = main();
        Activty_gh_doctor_details details = start(toDoctorDetails(main, "张三"));
        // The ten day cells are awaited but none is tapped, so no day is chosen when the submit
        // button is pressed.
        waitFor("the ten days", () -> ((ViewGroup) details.findViewById(R.id.text_sg)).getChildCount() == 10);
        details.findViewById(R.id.popudwindow_view).performClick();
        // The day prompt appears even though no number is chosen either.
        assertEquals("请选择挂号日期", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(details).getNextStartedActivity());
    }

    @Test
    public void doctorTabsFilterOnRegistrationType() {
        MainActivity main = main();
        // 内科 > 心血管内科: 李院长 holds expert (25) and special (50) clinics, no general one
        Activty_gh_doctor doctors = start(toDoctors(main, "张三", 1, 0));
        final ListView list = doctors.findViewById(R.id.doctor_list);
        waitFor("the doctors", () -> list.getAdapter() != null);
        // This department has no general clinic, so pu_view is hidden and the initial list is
        // empty.
        assertEquals(View.GONE, doctors.findViewById(R.id.pu_view).getVisibility());
        assertEquals(0, list.getAdapter().getCount());

        // Tapping gh_zj narrows the list to the clinic with fee 25, and gh_tx to the one with fee
        // 50; both belong to 李院长, so each tab shows one row.
        doctors.findViewById(R.id.gh_zj).performClick();
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("李院长", ((TextView) row.findViewById(R.id.gh_doctor_name)).getText().toString());
        assertEquals("25", ((TextView) row.findViewById(R.id.gh_feenum)).getText().toString());

        doctors.findViewById(R.id.gh_tx).performClick();
        assertEquals(1, list.getAdapter().getCount());
        row = list.getAdapter().getView(0, null, list);
        assertEquals("50", ((TextView) row.findViewById(R.id.gh_feenum)).getText().toString());
        // Opening the fee-50 row starts the details screen with DR "2" and Rgp "3" as extras.
        list.performItemClick(row, 0, 0);
        Intent details = nextStarted(doctors);
        assertEquals(Activty_gh_doctor_details.class.getName(), details.getComponent().getClassName());
        assertEquals("2", details.getStringExtra("DR"));
        assertEquals("3", details.getStringExtra("Rgp"));
    }

    @Test
    public void todaysListShowsTheDoctorsBookingsOfTheDay() {
        MainActivity main = main();
        // home_today opens Activty_today_list straight from the home fragment.
        homeView(main).findViewById(R.id.home_today).performClick();
        Activty_today_list today = start(nextStarted(main));
        final ListView list = today.findViewById(R.id.today_lisy);
        waitFor("today's list", () -> list.getAdapter() != null);
        // seed: 张三 no. 1 (paid), 李四 no. 2; 赵六's is cancelled, 孙七's is 李院长's, 钱九's was yesterday
        assertEquals(2, list.getAdapter().getCount());
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("张三", ((TextView) first.findViewById(R.id.notice_text)).getText().toString());
        // Each row shows a quarter-hour window from its number's start time: number 1 runs
        // 08:00-08:15, number 2 runs 08:15-08:30.
        assertEquals("08:00-08:15", ((TextView) first.findViewById(R.id.tiem_datas)).getText().toString());
        View second = list.getAdapter().getView(1, null, list);
        assertEquals("李四", ((TextView) second.findViewById(R.id.notice_text)).getText().toString());
        assertEquals("08:15-08:30", ((TextView) second.findViewById(R.id.tiem_datas)).getText().toString());
        // only 张三's booking has a visit: the visited marker shows on his row alone
        assertEquals(View.VISIBLE, first.findViewById(R.id.icn_icn).getVisibility());
        assertEquals(View.GONE, second.findViewById(R.id.icn_icn).getVisibility());
    }

    // --- the way there ---

    private MainActivity main() {
        // signInZhang returns the Intent the sign-in started; checking that it names MainActivity
        // makes a failed sign-in fail here rather than later.
        Intent intent = signInZhang();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, so the home fragment's
        // views exist on return.
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private static View homeView(MainActivity main) {
        return fragmentView(main, Fragment_home.class);
    }

    /** Home hospital row 东城区人民医院 → patient → department (big, sub) → doctor screen. */
    private Activty_gh_doctor toDoctorsActivity(MainActivity main, String patient, int big, int sub) {
        return start(toDoctors(main, patient, big, sub));
    }

    /**
     * Walks from the home list to the department screen and returns the Intent that the department
     * clicks started, leaving the caller to build that screen.
     */
    private Intent toDoctors(MainActivity main, String patient, int big, int sub) {
        final ListView hospitals = homeView(main).findViewById(R.id.home_list);
        // Position 0 is left out of both the wait and the search, so at least two items are
        // needed. h stays 0 when no row reads 东城区人民医院, and the assertTrue below then fails.
        waitFor("the hospitals", () -> hospitals.getAdapter() != null && hospitals.getAdapter().getCount() > 1);
        int h = 0;
        ListAdapter ha = hospitals.getAdapter();
        for (int i = 1; i < ha.getCount(); i++) {
            // A null convertView makes getView inflate a fresh row each time; rows without
            // home_name are passed over.
            View v = ha.getView(i, null, hospitals);
            TextView name = v.findViewById(R.id.home_name);
            if (name != null && "东城区人民医院".equals(name.getText().toString())) {
                h = i;
            }
        }
        assertTrue(h > 0);
        // A null view is passed; the listener receives position and id h.
        hospitals.performItemClick(null, h, h);
        Activty_gh_list patients = start(nextStarted(main));
        final ListView pl = patients.findViewById(R.id.signaptient_list);
        waitFor("the patients", () -> pl.getAdapter() != null && pl.getAdapter().getCount() > 0);
        int p = -1;
        for (int i = 0; i < pl.getAdapter().getCount(); i++) {
            // The loop keeps the last match, and p stays -1 when the patient is absent.
            if (patient.equals(((AP_Y_DR_BY_INFO_LIST_GET.DataBean) pl.getAdapter().getItem(i)).getNAME())) {
                p = i;
            }
        }
        assertTrue(patient + " listed", p >= 0);
        pl.performItemClick(null, p, p);

        Activty_gh_departments depts = start(nextStarted(patients));
        final ListView bigList = depts.findViewById(R.id.big_depaetments);
        final ListView subList = depts.findViewById(R.id.sm_depaetments);
        waitFor("the departments", () -> bigList.getAdapter() != null);
        // The big department is clicked before the sub one; big and sub are positions in those two
        // lists, e.g. 1 then 0 for 内科 > 心血管内科.
        bigList.performItemClick(null, big, big);
        subList.performItemClick(null, sub, sub);
        // The doctor screen's Intent is what the sub-department click started.
        return nextStarted(depts);
    }

    /** ... → the doctor screen → its general clinic summary row (张医生 in 全科医学科). */
    private Intent toDoctorDetails(MainActivity main, String patient) {
        // Positions 0, 0 lead to 全科医学科. Its general clinic summary row shows fee 12 and is opened
        // through pu_view.
        final Activty_gh_doctor doctors = toDoctorsActivity(main, patient, 0, 0);
        waitFor("the doctors", () -> ((ListView) doctors.findViewById(R.id.doctor_list)).getAdapter() != null);
        assertEquals("12", text(doctors, R.id.gh_feenum));
        doctors.findViewById(R.id.pu_view).performClick();
        return nextStarted(doctors);
    }

    /** Taps tomorrow in the schedule strip, waits for its numbers and returns its remaining/total. */
    private static String pickTomorrow(final Activty_gh_doctor_details details) {
        final ViewGroup days = details.findViewById(R.id.text_sg);
        // The wait needs the first cell's label as well as the ten cells, because that label's
        // text is the value returned.
        waitFor("the ten days", () -> days.getChildCount() == 10 && text(days.getChildAt(0), R.id.gh_doctor_text).length() > 0);
        // Index 0 is tomorrow; the tap target is view_child inside the cell.
        days.getChildAt(0).findViewById(R.id.view_child).performClick();
        final ListView slots = details.findViewById(R.id.gh_doctor_list);
        waitFor("the numbers", () -> slots.getAdapter() != null && slots.getAdapter().getCount() > 0);
        // The label reads, for example, "19/20": 19 numbers left of 20 after the one seed booking.
        return text(days.getChildAt(0), R.id.gh_doctor_text);
    }

    private static String slotText(Activty_gh_doctor_details details, int position) {
        ListView slots = details.findViewById(R.id.gh_doctor_list);
        // Builds a fresh row for the position and returns its itme_time text, e.g. "1号 08:00" for
        // position 0.
        return text(slots.getAdapter().getView(position, null, slots), R.id.itme_time);
    }

    private static Intent submitFirstSlot(Activty_gh_doctor_details details) {
        ListView slots = details.findViewById(R.id.gh_doctor_list);
        // Selects slot 0, then presses the submit button; the started Intent must name the confirm
        // screen.
        slots.performItemClick(null, 0, 0);
        details.findViewById(R.id.popudwindow_view).performClick();
        Intent next = nextStarted(details);
        assertEquals(Activty_gh_xiangq.class.getName(), next.getComponent().getClassName());
        return next;
    }

    private Activty_my_gh myAppointments(MainActivity main) {
        ViewPager pager = main.findViewById(R.id.main_viewpager);
        // Page 2 of the main pager holds Frament_my. The looper is run so that page's fragment
        // view exists before it is looked up.
        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        final View my = fragmentView(main, Frament_my.class);
        // the 待预约挂号 entry opens once the hospital's module list says it is open
        waitFor("my appointments", () -> {
            // The entry is clicked on every try; peekNextStartedActivity leaves the Intent queued,
            // so nextStarted can take it afterwards.
            my.findViewById(R.id.btv_qianbao4).performClick();
            return shadowOf(main).peekNextStartedActivity() != null;
        });
        Activty_my_gh mine = start(nextStarted(main));
        final ListView list = mine.findViewById(R.id.message_list);
        waitFor("my appointments' rows", () -> list.getAdapter().getCount() > 0);
        return mine;
    }

    /**
     * Returns the first row whose USEFLAG equals the given value, or fails the test naming that
     * value.
     */
    private static int rowWith(ListView list, String useflag) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (useflag.equals(((Model_my.DataBean) list.getAdapter().getItem(i)).getUSEFLAG())) {
                return i;
            }
        }
        throw new AssertionError("no row with USEFLAG " + useflag);
    }

    /**
     * Matches on patient name and on AMDT starting with the day, so an AMDT with a time after the
     * date still matches; the first such row wins.
     */
    private static int rowOf(ListView list, String patient, String day) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Model_my.DataBean b = (Model_my.DataBean) list.getAdapter().getItem(i);
            if (patient.equals(b.getYNAME()) && b.getAMDT().startsWith(day)) {
                return i;
            }
        }
        throw new AssertionError("no row " + patient + " " + day);
    }

    private static void confirmDialog() {
        // Takes the most recent alert dialog, clicks its positive button and runs the main looper,
        // so the work the click queued is done before returning.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // --- small helpers ---

    private static Map<String, Object> booking(String patid, String day) {
        // Returns the first REGISTRATION row of the patient whose AMDT equals the day and whose DR
        // is "1", whatever its STATE, or null when there is none.
        for (Map<String, Object> g : server.db.where("REGISTRATION", "PATID", patid)) {
            if (day.equals(g.get("AMDT")) && "1".equals(g.get("DR"))) {
                return g;
            }
        }
        return null;
    }

    /**
     * Builds and sets up the activity class the Intent names, so callers get the next screen from
     * a started Intent; a class name that does not load fails the test as an AssertionError.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T start(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Reads a TextView's text by id; a missing id, or a view of another type, throws.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Same read on a row or cell view instead of an activity.
     */
    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }
}
