/*
 * Drives the dean's report screen under Robolectric. Each test signs in, opens the main screen,
 * reaches the report through the home tile and keeps the today fragment that openReport finds.
 * choose, query and the assertions all read that fragment's view, so openReport must run before
 * any of them. choose sets a date through the picker dialog that a date view opens. query taps the
 * search button and settles, so the figure rows then hold the server's answer for the chosen
 * range.
 */
package health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import activty.Activty_new_pager;
import fragment.Frament_news_today;
import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

import static org.robolectric.Shadows.shadowOf;

/**
 * Job 4: the dean's daily report of hospital H001, computed by the server from its registrations and
 * visits (seeded relative to today).
 */
public class DeanReportTest extends HealthTest {

    /**
     * Set by openReport and read by every helper below, so it is null until openReport has run.
     */
    private Frament_news_today today;

    /** 李院长 (the dean) logs in; the home tile opens the report. */
    private void openReport() {
        openMain(signIn("H001", "li", "123456"));
        final View tile = main.findViewById(R.id.home_newsa);
        // The tile is found before it shows. Waiting for it to become visible lets the home data
        // arrive first, since a click on a hidden tile would start nothing.
        waitFor("the dean's tile", new Condition() {
            @Override
            public boolean holds() {
                return tile.getVisibility() == View.VISIBLE;
            }
        });
        tile.performClick();
        // open asserts that the intent names the report screen before building it, so a tile that
        // led elsewhere fails here.
        Activty_new_pager report = open(Activty_new_pager.class, shadowOf(main).getNextStartedActivity());
        today = tab(report, Frament_news_today.class);
    }

    /** The figure texts of one section, from the given row on. */
    private static String figures(ViewGroup section, int from) {
        // Builds label=value pairs joined by spaces: rows "A"/"1" and "B"/"2" give "A=1 B=2". trim
        // drops the trailing space so whole strings can be compared.
        StringBuilder s = new StringBuilder();
        // from skips leading rows. With from at or past the child count the result is empty.
        for (int i = from; i < section.getChildCount(); i++) {
            s.append(text(section.getChildAt(i), R.id.text_views)).append('=')
                    .append(text(section.getChildAt(i), R.id.money_mun)).append(' ');
        }
        return s.toString().trim();
    }

    private void query() {
        today.getView().findViewById(R.id.cher_btv).performClick();
        // The rows are read only after settle, so the figures asserted next come from this query.
        settle();
    }

    /** Taps the start (1) or end (2) date and picks the day in the date picker that opens. */
    private void choose(int request, String day) {
        // Request 1 taps the start date. Any other value taps the end date.
        today.getView().findViewById(request == 1 ? R.id.datepicke_view : R.id.end_tiem).performClick();
        // The picker is taken as the latest dialog, so this relies on the tap having just opened
        // one.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        LocalDate d = LocalDate.parse(day);
        // DatePicker months start at 0, so LocalDate's 1-based month is lowered by one: 2026-12-05
        // becomes year 2026, month 11, day 5.
        picker.updateDate(d.getYear(), d.getMonthValue() - 1, d.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling after the confirm lets the chosen date reach the page before the next step reads
        // it.
        idle();
    }

    @Test
    public void dailyReportShowsTheFiguresForTheChosenDay() {
        openReport();
        View page = today.getView();
        // Before any choice the start date shows today, in the same ISO form that
        // LocalDate.toString gives.
        assertEquals(LocalDate.now().toString(), text(page, R.id.news_today));
        query();
        ViewGroup income = (ViewGroup) page.findViewById(R.id.income_view);
        ViewGroup visits = (ViewGroup) page.findViewById(R.id.manmun_view);
        ViewGroup beds = (ViewGroup) page.findViewById(R.id.tape_s_view);
        // today: registrations 701, 702, 705 (703 cancelled); emergency 804, exam 806; 805 discharged,
        // 803 still in; fees of 801, 804, 806
        assertEquals("收入总收入=￥361.60 门诊收入=￥361.60 住院收入=￥0.00", figures(income, 0));
        assertEquals("门诊人次=3人次 急诊人次=1人次 体检人次=1人次 入院人次=0人次 在院人次=1人次 出院人次=1人次",
                figures(visits, 0));
        // Only row 1 of the bed section is read, as text label plus value.
        assertEquals("床位使用率=1.00%", text(beds.getChildAt(1), R.id.text_views) + "=" + text(beds.getChildAt(1), R.id.money_mun));

        // yesterday: registration 706; 803 and 805 in hospital, nobody discharged
        String yesterday = LocalDate.now().minusDays(1).toString();
        choose(1, yesterday);
        choose(2, yesterday);
        assertEquals(yesterday, text(page, R.id.news_today));
        assertEquals(yesterday, text(page, R.id.news_todays));
        // the second query's rows replace the first's
        query();
        assertEquals("收入总收入=￥0.00 门诊收入=￥0.00 住院收入=￥0.00", figures(income, 0));
        assertEquals("门诊人次=1人次 急诊人次=0人次 体检人次=0人次 入院人次=0人次 在院人次=2人次 出院人次=0人次",
                figures(visits, 0));
        assertEquals(3, beds.getChildCount());
        // The bed share doubles from 1.00% to 2.00% as the in-hospital count goes from one to two.
        assertEquals("2.00%", text(beds.getChildAt(1), R.id.money_mun));
    }

    @Test
    public void wrongDatesAreRefused() {
        openReport();
        ViewGroup income = (ViewGroup) today.getView().findViewById(R.id.income_view);
        choose(1, LocalDate.now().plusDays(1).toString());
        // The button is clicked directly, without query's settle, because a refused range should
        // be stopped by a toast at the tap.
        today.getView().findViewById(R.id.cher_btv).performClick();
        assertTrue(ShadowToast.showedToast("请选择正确起始时间"));
        choose(1, LocalDate.now().minusDays(1).toString());
        // A start after the end is refused with its own message.
        choose(2, LocalDate.now().minusDays(2).toString());
        today.getView().findViewById(R.id.cher_btv).performClick();
        assertTrue(ShadowToast.showedToast("起始时间不能比结束时间小"));
        // The income section never got a row, so neither refused tap produced figures.
        assertEquals(0, income.getChildCount());
    }

    @Test
    public void onlyTheDeanHasTheTile() {
        // 张医生 is no dean: his home, once loaded, keeps the tile hidden
        openMain(signInZhang());
        final View hospital = main.findViewById(R.id.hospital_name);
        // The home data is waited for by the hospital name filling in, so the hidden tile is
        // checked after loading and not merely before it.
        waitFor("the home data", new Condition() {
            @Override
            public boolean holds() {
                return ((android.widget.TextView) hospital).getText().length() > 0;
            }
        });
        assertEquals(View.GONE, main.findViewById(R.id.home_newsa).getVisibility());
    }
}
