/*
 * Tests the doctor's push article list and its new-article form. Before each test, the main screen
 * opens and the "my" row's intent is built into a controller that is kept for a later pause and
 * resume. The list is then waited for, and the title bar's right button opens the form. The save
 * test fills the fields, adds a camera photo through the grid and popup, sends, resumes the list
 * to see the reloaded rows, and opens the new article as a web page fetched from the test server.
 * The other test checks the order in which empty fields are refused.
 */
package health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import activty.Activty_movement;
import activty.Activty_movenment_data;
import activty.Activty_web;
import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

/** Job 2: the doctor's health push articles; a new one with a photo is saved and heads the list. */
public class PushArticleTest extends HealthTest {

    /**
     * Kept as a controller rather than the activity, so the test can pause and resume it to make
     * the list reload.
     */
    private ActivityController<Activty_movement> articles;
    private ListView list;
    private Activty_movenment_data form;

    @Before
    public void openArticles() {
        openMain(signInZhang());
        Intent intent = myRowIntent(R.id.btv_qianbao);
        assertEquals(Activty_movement.class.getName(), intent.getComponent().getClassName());
        articles = Robolectric.buildActivity(Activty_movement.class, intent).setup();
        list = loaded((ListView) articles.get().findViewById(R.id.message_list));
        articles.get().getRightBtn().performClick();
        // The form is built from the intent the right button started, and open asserts its class
        // first.
        form = open(Activty_movenment_data.class, shadowOf(articles.get()).getNextStartedActivity());
    }

    private void type(int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    @Test
    public void savedArticleHeadsThePushList() throws Exception {
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("冬季高血压患者注意事项", text(row(list, 0), R.id.trxt_tiem));

        type(R.id.tileit_text, "春季过敏防护");
        type(R.id.biaoqian_text, "过敏");
        type(R.id.context_text, "外出佩戴口罩，减少花粉接触。");
        // a photo: the grid's add cell, the popup's camera entry, the camera's picture
        GridView grid = (GridView) form.findViewById(R.id.movement_grid);
        // Cell 0 holds the add button while no photo is chosen.
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.add_pothop).performClick();
        latestPopup().getContentView().findViewById(R.id.paishe_img).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(form).getNextStartedActivityForResult();
        // The result below is routed back by this request code.
        assertEquals(1, camera.requestCode);
        // The bitmap goes under data, the extra a camera thumbnail result uses. Its 8 by 8 size
        // keeps the test light.
        shadowOf(form).receiveResult(camera.intent, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        // Idling the main looper lets the result's handling reach the grid before its cells are
        // counted.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // One photo added to the single add cell gives two cells.
        assertEquals(2, grid.getAdapter().getCount());

        form.getRightTvBtn().performClick();
        // Sending completes later, and the form finishing marks the end.
        waitFor("the article to be sent", new Condition() {
            @Override
            public boolean holds() {
                return form.isFinishing();
            }
        });
        assertTrue(ShadowToast.showedToast("发布成功"));
        List<Map<String, Object>> saved = server.db.where("PUSH", "TITLE", "春季过敏防护");
        assertEquals(1, saved.size());
        assertEquals("1", saved.get(0).get("DRID"));
        // The stored image path begins with up/, the path the article page's img src is built from
        // below.
        assertTrue(String.valueOf(saved.get(0).get("IMAGES")).startsWith("up/"));

        // The old adapter is kept so the wait can tell when a new one is set. A count alone could
        // match before the reload.
        ListAdapter before = list.getAdapter();
        articles.pause().resume();
        waitFor("the list to reload", new Condition() {
            @Override
            public boolean holds() {
                return list.getAdapter() != before;
            }
        });
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("春季过敏防护", text(row(list, 0), R.id.trxt_tiem));
        assertEquals("过敏", text(row(list, 0), R.id.LABEL_text));
        // A new article shows 0 in mun_pe.
        assertEquals("0", text(row(list, 0), R.id.mun_pe));

        // the article opens as a page
        list.performItemClick(null, 0, 0);
        Intent page = shadowOf(articles.get()).getNextStartedActivity();
        assertEquals(Activty_web.class.getName(), page.getComponent().getClassName());
        assertEquals(1, page.getIntExtra("wed_class", 0));
        // The page intent carries the saved row's ID as PUSH_ID.
        assertEquals(saved.get(0).get("ID"), page.getStringExtra("PUSH_ID"));
        // the page shows the article: its title, text and picture
        Activty_web web = Robolectric.buildActivity(Activty_web.class, page).setup().get();
        // The URL the web screen loaded is fetched from the test server to read the page itself.
        String html = get(shadowOf((android.webkit.WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertTrue(html, html.contains("<title>春季过敏防护</title>") && html.contains("外出佩戴口罩，减少花粉接触。"));
        // The img src is /img/ followed by the stored IMAGES path.
        assertTrue(html, html.contains("<img src=\"/img/" + saved.get(0).get("IMAGES") + "\">"));
    }

    @Test
    public void emptyFieldsAreNamedAndNothingIsSent() {
        form.getRightTvBtn().performClick();
        // The title is checked first, then the label, then the body. Each message appears only
        // once the fields before it are filled.
        assertTrue(ShadowToast.showedToast("请填写签题"));
        type(R.id.tileit_text, "春季过敏防护");
        form.getRightTvBtn().performClick();
        assertTrue(ShadowToast.showedToast("请填写标签"));
        type(R.id.biaoqian_text, "过敏");
        form.getRightTvBtn().performClick();
        assertTrue(ShadowToast.showedToast("请填写正文"));
        assertFalse(form.isFinishing());
        // PUSH still holds its three seeded rows, so no refused send saved anything.
        assertEquals(3, server.db.t("PUSH").size());
    }
}
