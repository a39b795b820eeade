/*
 * Works on the self-test detail screen and the intervention records as the signed-in doctor, with
 * the resident taken from the follow-up list before each test. selfTest builds the detail screen
 * directly from an intent carrying the resident, a reading id and a time. sendForm fills the popup
 * form's four fields and taps its send entry. The tests then check the test server's INTERVENE
 * table and the screens the detail starts, so the saved row, the records list and the assessments
 * tab all come from one send. An unknown reading id leaves the table as seeded.
 */
package health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import activty.Activty_bing;
import activty.Activty_intervene;
import activty.Activty_intervene_data;
import activty.Activty_testing_details;
import fragment.Framgnet_texting_details;
import fragment.Frament_suif;
import fragment.Frament_text;
import model.Model_sianpat;
import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

/** Jobs 6 and 1: a self-test's detail with its intervention form, and the doctor's intervention records. */
public class InterventionTest extends HealthTest {

    private Model_sianpat lisi;

    @Before
    public void openMainAsZhang() {
        openMain(signInZhang());
        lisi = resident("李四");
    }

    /** The self-test detail of 李四's reading 1002 (extras databen, ITEMID, TIME), its readings loaded. */
    private Activty_testing_details selfTest(String itemId) {
        Intent intent = new Intent(app, Activty_testing_details.class);
        intent.putExtra("databen", lisi);
        intent.putExtra("ITEMID", itemId);
        // The time is an ISO date-time, and the screen shows only its date part, as the assertion
        // below checks.
        intent.putExtra("TIME", "2026-12-12T08:00:00");
        final Activty_testing_details details = open(Activty_testing_details.class, intent);
        assertEquals("时间：2026-12-12", text(details.getWindow().getDecorView(), R.id.testing_time));
        return details;
    }

    /** Fills the popup form (state, factors, judgement, warning) and sends it. */
    private static void sendForm(Activty_testing_details details, String... fields) {
        details.findViewById(R.id.popudwindow_view).performClick();
        View form = latestPopup().getContentView();
        // The ids follow the varargs order. Passing fewer than four fields fails with an index
        // error before anything is sent.
        int[] ids = {R.id.health_condition, R.id.health_caer, R.id.health_judge, R.id.health_intervene};
        for (int i = 0; i < ids.length; i++) {
            ((EditText) form.findViewById(ids[i])).setText(fields[i]);
        }
        form.findViewById(R.id.popudwindow_view1).performClick();
    }

    @Test
    public void selfTestDetailSavesAnIntervention() {
        final Activty_testing_details details = selfTest("1002");
        // The readings fill in after the screen opens, so the height text is waited for before the
        // blood pressure is compared.
        waitFor("the readings", new Condition() {
            @Override
            public boolean holds() {
                return text(details.getWindow().getDecorView(), R.id.text_sg).equals("身高: 158cm");
            }
        });
        assertEquals("血压: 126/80mmHg", text(details.getWindow().getDecorView(), R.id.text_xy));

        // an empty field is named and nothing is sent
        sendForm(details, "体重偏高", "", "超重", "控制饮食");
        assertTrue(ShadowToast.showedToast("健康因素"));
        // No INTERVENE row for reading 1002 shows that the refused form never reached the server.
        assertTrue(server.db.where("INTERVENE", "RELAID", "1002").isEmpty());

        sendForm(details, "体重偏高", "久坐少动", "超重", "控制饮食，每周运动三次");
        // A successful send starts the next screen and passes the reading id as testing_time.
        Intent next = nextStarted(details);
        assertEquals("1002", next.getStringExtra("testing_time"));
        // Exactly one row means one send stored one record.
        List<Map<String, Object>> saved = server.db.where("INTERVENE", "RELAID", "1002");
        assertEquals(1, saved.size());
        assertEquals("1", saved.get(0).get("DR"));
        assertEquals("102", saved.get(0).get("USERID"));
        assertEquals("体重偏高", saved.get(0).get("HEALTHSTATE"));
        assertEquals("久坐少动", saved.get(0).get("HEALTHELE"));

        // Activty_bing: the readings handed over, and the assessment just written
        Activty_bing bing = open(Activty_bing.class, next);
        View readings = tab(bing, Framgnet_texting_details.class).getView();
        assertEquals("身高: 158cm", text(readings, R.id.text_sg));
        assertEquals("时间：2026-12-12", text(readings, R.id.testing_time));
        // loaded waits for the assessments list to fill from the server.
        ListView assessments = loaded((ListView) tab(bing, Frament_text.class).getView().findViewById(R.id.text_list));
        assertEquals("控制饮食，每周运动三次", text(row(assessments, 0), R.id.text_gy));
    }

    @Test
    public void savedInterventionShowsInTheRecords() {
        Activty_testing_details details = selfTest("1002");
        sendForm(details, "体重偏高", "久坐少动", "超重", "控制饮食");
        nextStarted(details);

        Activty_intervene records = myRow(R.id.btv_qianbao3, Activty_intervene.class);
        ListView list = loaded((ListView) records.findViewById(R.id.message_list));
        // Three records: the one just saved plus the two the table already held, the count the
        // refusal test finds after its refused send.
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("李四", text(row(list, 0), R.id.name_text));

        // Row 0 is the record saved in this test, so its intent carries reading 1002.
        list.performItemClick(null, 0, 0);
        Intent intent = shadowOf(records).getNextStartedActivity();
        assertEquals("1002", intent.getStringExtra("testing_time"));
        Activty_intervene_data data = open(Activty_intervene_data.class, intent);
        final View readings = tab(data, Frament_suif.class).getView();
        waitFor("the readings", new Condition() {
            @Override
            public boolean holds() {
                return text(readings, R.id.text_tz).equals("体重: 63kg");
            }
        });
        ListView assessments = loaded((ListView) tab(data, Frament_text.class).getView().findViewById(R.id.text_list));
        // Only the assessment for reading 1002 shows, though the table holds other records.
        assertEquals(1, assessments.getAdapter().getCount());
        assertEquals("体重偏高", text(row(assessments, 0), R.id.text_itex));
        assertEquals("超重", text(row(assessments, 0), R.id.text_pand));
    }

    @Test
    public void anInterventionForAnUnknownSelfTestIsRefused() {
        Activty_testing_details details = selfTest("9999");
        sendForm(details, "体重偏高", "久坐少动", "超重", "控制饮食");
        // The refusal comes back from the server, so the toast is waited for rather than checked
        // at once.
        waitFor("the refusal", new Condition() {
            @Override
            public boolean holds() {
                return ShadowToast.showedToast("提交失败");
            }
        });
        assertNull(shadowOf(details).getNextStartedActivity());
        // The table keeps its two seeded rows, and no screen was started.
        assertEquals(2, server.db.t("INTERVENE").size());
    }
}
