/*
 * Opens the remaining screens one after another from whatever starts them, and checks that each
 * one inflates its own layout, with row counts taken from fixed or server data. `build` sets up an
 * activity and idles; `opened` takes the intent the previous screen started, checks its target
 * class and builds it. `page` switches a ViewPager and returns the fragment now showing. Other
 * tests type into the diagnosis search and read back the adapter's filtered list through
 * reflection. The last test adds a drug to a row of the Western prescription list and moves the
 * editor between rows.
 */
package screens;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

import activty.Activty_call;
import activty.Activty_call_data;
import activty.Activty_call_doctor;
import activty.Activty_data_data;
import activty.Activty_data_datas;
import activty.Add_drug_activty;
import activty.Diagnose_activty;
import activty.Finish_chufang_activty;
import activty.Illness_data_activty;
import activty.Img_view;
import activty.Medical_history_activty;
import activty.Medical_list_activty;
import activty.Off_stock_activty;
import activty.Prescile_list_activty;
import activty.Search_jiancha_activty;
import activty.Sort_list_activty;
import activty.TextActivty;
import activty.Text_actids;
import activty.Text_datas;
import activty.Traditional_list;
import activty.Traditional_zhongyi_activty;
import activty.test222activity;
import besa.ToolBarActivity;
import fragment.Chufang_fragment;
import fragment.Fragment_data_dat;
import fragment.Fragment_data_dat2;
import fragment.Fragment_data_dat3;
import fragment.Historical_fragment;
import fragment.ListFragment;
import fragment.Prescribe_chufangFragment;
import fragment.Suggest_fragment;
import model.Model_diagn;
import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;
import testsupport.AppTest;
import utils.PieView;

/**
 * The record and prescription prototype screens, the call and data screens and the test screens:
 * each opens with its layout from the screen that starts it, the diagnosis search lists the
 * server's matching diagnoses, and the prescription list takes a drug.
 */
public class RemainingScreensTest extends AppTest {

    private static <T extends Activity> T build(Class<T> type, Intent intent) {
        // `setup` drives the activity through create, start and resume. `idle` then lets posted
        // work finish before any view is read.
        T a = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return a;
    }

    /** The screen the given one started, opened from that intent; it shows the view of its own layout. */
    private static <T extends Activity> T opened(Activity from, Class<T> type, int ownView) {
        Intent next = nextStarted(from);
        // Fails first on the target class, so a wrong start is reported before any view lookup.
        assertEquals(type.getName(), next.getComponent().getClassName());
        T a = build(type, next);
        // Finding a view of the screen's own layout is the proof that the screen inflated it.
        assertNotNull(type.getSimpleName() + " shows its layout", a.findViewById(ownView));
        return a;
    }

    private static <T extends Fragment> T page(FragmentActivity host, int pager, int index, Class<T> type) {
        ((ViewPager) host.findViewById(pager)).setCurrentItem(index);
        idle();
        // The first fragment of the type that has a view wins. A pager may keep neighbouring pages
        // alive, so selecting the index first matters.
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /**
     * Handles only ListView and RecyclerView; any other view throws a ClassCastException.
     */
    private static int rows(View list) {
        return list instanceof ListView ? ((ListView) list).getAdapter().getCount()
                : ((RecyclerView) list).getAdapter().getItemCount();
    }

    /** The first patient of the first letter group, once the groups arrive. */
    private static View firstPatient(Activty_call call) {
        final ListView groups = (ListView) call.findViewById(R.id.signaptient_list);
        waitFor("the patient groups", new Condition() {
            @Override
            public boolean holds() {
                // The letter groups arrive after setup, so the test waits for at least one.
                return groups.getAdapter().getCount() > 0;
            }
        });
        View row = groups.getAdapter().getView(0, null, groups);
        // Each group row holds its patients as the children of `man_item`, and this takes the
        // first.
        return ((ViewGroup) row.findViewById(R.id.man_item)).getChildAt(0);
    }

    private static String title(Activity a) {
        // Works only for screens that extend `ToolBarActivity`; any other screen throws a
        // ClassCastException.
        return ((ToolBarActivity) a).getTitleView().getText().toString();
    }

    @Test
    public void eachScreenOpensWithItsLayoutFromTheScreenThatStartsIt() throws Exception {
        // Logs in before the screens are built.
        signInZhang();

        // the record screen and the screens its buttons start
        Illness_data_activty illness = build(Illness_data_activty.class, null);
        // The record screen's two lists hold 6 and 3 rows.
        assertEquals(6, rows(illness.findViewById(R.id.list_bingsi)));
        assertEquals(3, rows(illness.findViewById(R.id.list_houzhen)));
        illness.findViewById(R.id.tv_right_btn).performClick();
        // The right toolbar button opens the medical list, which has 6 rows.
        assertEquals(6, rows(opened(illness, Medical_list_activty.class, R.id.media_actions_list).findViewById(R.id.media_actions_list)));
        illness.findViewById(R.id.btv_bianji).performClick();
        Sort_list_activty sort = opened(illness, Sort_list_activty.class, R.id.list_sort);
        assertEquals(7, rows(sort.findViewById(R.id.list_sort)));
        // `finish_button` closes the sort screen.
        sort.findViewById(R.id.finish_button).performClick();
        assertTrue(sort.isFinishing());
        illness.findViewById(R.id.add_diagnose).performClick();
        opened(illness, Diagnose_activty.class, R.id.text_judge);
        illness.findViewById(R.id.medicl_wan).performClick();
        // The medical history screen must have both its title view and a content view.
        assertNotNull(((ToolBarActivity) opened(illness, Medical_history_activty.class, R.id.tv_center_title)).getContentview());
        illness.findViewById(R.id.btv_prescribe).performClick();
        Text_datas prescription = opened(illness, Text_datas.class, R.id.viewpager);

        // its three tabs: checks (a label opens the check search), drugs (row 1 the Chinese drugs), advice
        ListFragment checks = page(prescription, R.id.viewpager, 0, ListFragment.class);
        RecyclerView checkRows = (RecyclerView) checks.getView().findViewById(R.id.recyclerView);
        assertEquals(3, rows(checkRows));
        // The first check row's `sod` label opens the check search.
        checkRows.getChildAt(0).findViewById(R.id.sod).performClick();
        assertEquals("检查搜索", title(opened(prescription, Search_jiancha_activty.class, R.id.tv_center_title)));
        Prescribe_chufangFragment drugs = page(prescription, R.id.viewpager, 1, Prescribe_chufangFragment.class);
        RecyclerView drugRows = (RecyclerView) drugs.getView().findViewById(R.id.presilbe_recy);
        // Row 1 is the second row of the drugs page.
        drugRows.getChildAt(1).findViewById(R.id.sod).performClick();
        Traditional_list chinese = opened(prescription, Traditional_list.class, R.id.presrilbe_list_s);
        assertEquals("新增中药", title(chinese));
        // The toolbar's right button on the Chinese drug list opens the Chinese drug entry, which
        // lists 4 drugs.
        chinese.getRightBtn().performClick();
        assertEquals(4, rows(opened(chinese, Traditional_zhongyi_activty.class, R.id.zhongyao_list).findViewById(R.id.zhongyao_list)));
        // The third page is the advice fragment with its edit view.
        assertNotNull(page(prescription, R.id.viewpager, 2, Suggest_fragment.class).getView().findViewById(R.id.bianji_suggest));
        prescription.findViewById(R.id.wokao).performClick();
        // `wokao` finishes the prescription and opens a summary with two proposal children.
        Finish_chufang_activty finished = opened(prescription, Finish_chufang_activty.class, R.id.dibu_button);
        assertEquals(2, ((ViewGroup) finished.findViewById(R.id.propose_text)).getChildCount());

        // nothing starts the stock screen: its two tabs
        Off_stock_activty stock = build(Off_stock_activty.class, null);
        // The stock screen opens on page 0, with 3 historical rows.
        assertEquals(3, rows(page(stock, R.id.off_viewpager, 0, Historical_fragment.class).getView().findViewById(R.id.historical_list)));
        // The `chufang_s` button alone must switch the pager to page 1. The current item is
        // checked before `page` sets it again.
        stock.findViewById(R.id.chufang_s).performClick();
        idle();
        assertEquals(1, ((ViewPager) stock.findViewById(R.id.off_viewpager)).getCurrentItem());
        assertEquals(3, rows(page(stock, R.id.off_viewpager, 1, Chufang_fragment.class).getView().findViewById(R.id.chufang_list)));

        // the patient list grouped by letter: a patient opens the call screen, or with "class_a" the data screen
        Activty_call call = build(Activty_call.class, null);
        firstPatient(call).performClick();
        assertEquals("呼叫医生", title(opened(call, Activty_call_doctor.class, R.id.tv_center_title)));
        // The same screen started with `class_a` "1" opens the data screen instead of the call
        // screen.
        Activty_call callData = build(Activty_call.class, new Intent().putExtra("class_a", "1"));
        firstPatient(callData).performClick();
        Activty_data_data data = opened(callData, Activty_data_data.class, R.id.list_personal);
        ListView menu = (ListView) data.findViewById(R.id.list_personal);
        // The personal data menu has 9 entries. Clicking entry 1 opens the tabbed data screen.
        assertEquals(9, rows(menu));
        menu.performItemClick(menu.getChildAt(1), 1, 0);
        Activty_data_datas datas = opened(data, Activty_data_datas.class, R.id.tabs);
        // Only checks that page 0 exists, since `page` throws if it does not.
        page(datas, R.id.suif_details_view, 0, Fragment_data_dat.class);
        assertEquals(2, ((ViewGroup) page(datas, R.id.suif_details_view, 1, Fragment_data_dat2.class).getView()
                .findViewById(R.id.image_cher)).getChildCount());
        // The third data page lists 2 rows.
        assertEquals(2, rows(page(datas, R.id.suif_details_view, 2, Fragment_data_dat3.class).getView().findViewById(R.id.data_recyler)));
        assertNotNull(build(Activty_call_data.class, null).findViewById(R.id.suif_details_view));

        // the test screens
        assertNotNull(build(TextActivty.class, null).findViewById(R.id.imgs_nid));
        assertNotNull(build(test222activity.class, null).findViewById(R.id.presrilbe_list_s));
        assertNotNull(build(test.MainActivity.class, null).findViewById(R.id.main_viewpager));
        // Writes a real 4 by 4 PNG to the cache, giving the viewer a file URI it can load.
        File png = new File(app.getCacheDir(), "shown.png");
        FileOutputStream out = new FileOutputStream(png);
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        // The image's URI travels in the `xiaoxiao` extra.
        Img_view viewer = build(Img_view.class, new Intent().putExtra("xiaoxiao", Uri.fromFile(png).toString()));
        assertEquals("图片查看", title(viewer));
        View image = viewer.findViewById(R.id.img_views);
        assertNotNull(((android.widget.ImageView) image).getDrawable());
        // Tapping the image closes the viewer.
        image.performClick();
        assertTrue(viewer.isFinishing());

        // the pie view draws one wedge per value, each its share of the whole
        Text_actids pie = build(Text_actids.class, null);
        // The PieView is the content root's only checked child, the first one.
        PieView view = (PieView) ((ViewGroup) pie.findViewById(android.R.id.content)).getChildAt(0);
        final List<Float> sweeps = new ArrayList<Float>();
        // A Canvas subclass records each `drawArc` sweep instead of drawing it.
        view.draw(new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawArc(RectF oval, float start, float sweep, boolean center, Paint paint) {
                sweeps.add(sweep);
            }
        });
        // The expected sweeps add up to 360 degrees. For example, 108 is 30% of a full circle, and
        // the five shares go down in steps of 18.
        float[] shares = {108, 90, 72, 54, 36};
        assertEquals(shares.length, sweeps.size());
        for (int i = 0; i < shares.length; i++) {
            // A tolerance of 0.01 degrees allows for float rounding.
            assertEquals(shares[i], sweeps.get(i), 0.01f);
        }
    }

    @SuppressWarnings("unchecked")
    private static List<String> shown(AutoCompleteTextView field) throws Exception {
        ListAdapter adapter = field.getAdapter();
        // Reads the adapter's private `mo_list` to get the diagnoses behind the shown rows.
        Field rows = adapter.getClass().getDeclaredField("mo_list");
        rows.setAccessible(true);
        List<String> names = new ArrayList<String>();
        for (Model_diagn.DataBean d : (List<Model_diagn.DataBean>) rows.get(adapter)) {
            names.add(d.getREMARK());
        }
        // Makes sure the list just read is the one the adapter counts.
        assertEquals(names.size(), adapter.getCount());
        return names;
    }

    private static List<String> search(final AutoCompleteTextView field, String text, final int expect) throws Exception {
        // Setting the text triggers the filter, which updates the adapter afterwards.
        field.setText(text);
        waitFor("the diagnoses matching " + text, new Condition() {
            @Override
            public boolean holds() {
                // Waits until the filtered count equals the expected number.
                return field.getAdapter().getCount() == expect;
            }
        });
        return shown(field);
    }

    @Test
    public void diagnosisSearchListsTheServersMatchingWesternDiagnoses() throws Exception {
        signInZhang();
        Diagnose_activty diagnose = build(Diagnose_activty.class, null);
        final AutoCompleteTextView field = (AutoCompleteTextView) diagnose.findViewById(R.id.text_judge);
        // The diagnosis adapter is set only once the server's list arrives.
        waitFor("the diagnoses", new Condition() {
            @Override
            public boolean holds() {
                return field.getAdapter() != null;
            }
        });
        field.requestFocus();
        // typing narrows the list (the second search once ran over its own growing result)
        assertArrayEquals(new String[]{"原发性高血压", "高血压性心脏病"}, search(field, "高血", 2).toArray());
        // A longer prefix must narrow the list from the full set again, so only 高血压性心脏病 is left.
        assertArrayEquals(new String[]{"高血压性心脏病"}, search(field, "高血压性", 1).toArray());

        // the list holds the Western diagnoses (ICDTYPE 1) only: a Chinese one is not found
        Diagnose_activty again = build(Diagnose_activty.class, null);
        final AutoCompleteTextView field2 = (AutoCompleteTextView) again.findViewById(R.id.text_judge);
        waitFor("the diagnoses", new Condition() {
            @Override
            public boolean holds() {
                return field2.getAdapter() != null;
            }
        });
        field2.requestFocus();
        // The unfiltered list holds 12 diagnoses.
        assertEquals(12, field2.getAdapter().getCount());
        assertTrue(search(field2, "消渴", 0).isEmpty());
    }

    @Test
    public void aDrugAddedToTheWesternPrescriptionShowsInItsRow() {
        Text_datas prescription = build(Text_datas.class, null);
        Prescribe_chufangFragment drugs = page(prescription, R.id.viewpager, 1, Prescribe_chufangFragment.class);
        RecyclerView drugRows = (RecyclerView) drugs.getView().findViewById(R.id.presilbe_recy);
        // Row 0's `sod` label on the drugs page opens the Western drug list.
        drugRows.getChildAt(0).findViewById(R.id.sod).performClick();
        Prescile_list_activty list = opened(prescription, Prescile_list_activty.class, R.id.presrilbe_list_s);
        assertEquals("新增西药", title(list));
        ListView rows = (ListView) list.findViewById(R.id.presrilbe_list_s);
        // The Western drug list has 10 rows.
        assertEquals(10, rows(rows));

        // Clicking row 2 opens the drug editor inside that row's `view_add`.
        rows.performItemClick(rows.getChildAt(2), 2, 0);
        idle();
        ViewGroup added = (ViewGroup) rows.getChildAt(2).findViewById(R.id.view_add);
        assertEquals(1, added.getChildCount());
        // Only the clicked row gets an editor.
        assertEquals(0, ((ViewGroup) rows.getChildAt(1).findViewById(R.id.view_add)).getChildCount());
        TextView doses = (TextView) added.findViewById(R.id.mun_tie);
        // `jian_view` changes the count to 2贴, and `jia_view` brings it back to 1贴.
        added.findViewById(R.id.jian_view).performClick();
        assertEquals("2贴", doses.getText().toString());
        added.findViewById(R.id.jia_view).performClick();
        assertEquals("1贴", doses.getText().toString());

        // another row takes the drug editor; the first closes
        rows.performItemClick(rows.getChildAt(4), 4, 0);
        idle();
        // Clicking row 4 empties row 2's `view_add` and fills row 4's.
        assertEquals(0, ((ViewGroup) rows.getChildAt(2).findViewById(R.id.view_add)).getChildCount());
        assertEquals(1, ((ViewGroup) rows.getChildAt(4).findViewById(R.id.view_add)).getChildCount());

        // the add button opens the drug form with its drug list
        list.getRightBtn().performClick();
        Add_drug_activty add = opened(list, Add_drug_activty.class, R.id.arug_name);
        // The drug form's list has 6 drugs.
        assertEquals(6, rows(add.findViewById(R.id.add_drug_list)));
    }
}
