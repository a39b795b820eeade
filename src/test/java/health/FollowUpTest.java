/*
 * Checks follow-up as the signed-in doctor from two entry points, and the @Before opens the main
 * screen for each test. From the "my" tab, a follow-up row hands the resident on as a serialized
 * extra to the visits screen, whose popup starts the detail screen with two fragment tabs. From
 * the home tile, the app starts a web screen with a built URL. The test then fetches that URL from
 * the test server to check which residents the page lists.
 */
package health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import activty.Activty_mysuif;
import activty.Activty_suif_details;
import activty.Activty_suifang_dat;
import activty.Activty_visit;
import activty.Activty_visits;
import activty.Activty_web;
import fragment.Fragment_suif2;
import fragment.Frament_suif;
import model.Model_sianpat;
import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

/** Job 5: follow-up, from the "my" tab's list of residents and from the home tile's web page. */
public class FollowUpTest extends HealthTest {

    @Before
    public void openMainAsZhang() {
        openMain(signInZhang());
    }

    @Test
    public void followUpListOpensAResidentsVisits() {
        Activty_mysuif mysuif = myRow(R.id.mine_suif, Activty_mysuif.class);
        final ListView list = (ListView) mysuif.findViewById(R.id.mysuif_list);
        waitFor("the residents", new Condition() {
            @Override
            public boolean holds() {
                return list.getAdapter().getCount() > 0;
            }
        });
        // 张医生's residents under a current contract (钱九's is cancelled, 宋涛's not yet approved)
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each item's text is split on spaces and its first word taken as the name, so items
            // must begin with the name.
            names.add(list.getAdapter().getItem(i).toString().split(" ")[0]);
        }
        assertTrue(names.toString(), names.contains("李四") && names.contains("张三") && !names.contains("钱九"));

        int lisi = names.indexOf("李四");
        // The position comes from names, which the loop filled in adapter order, so it matches the
        // adapter's row.
        list.performItemClick(null, lisi, 0);
        Intent intent = shadowOf(mysuif).getNextStartedActivity();
        Model_sianpat resident = (Model_sianpat) intent.getSerializableExtra("databen");
        assertEquals("102", resident.getUSERID());
        assertEquals("李四", resident.getPATNM());

        Activty_visits visits = open(Activty_visits.class, intent);
        visits.findViewById(R.id.popudwindow_view).performClick();
        // The visits screen's button opens a popup, and that popup's entry starts the detail
        // screen.
        latestPopup().getContentView().findViewById(R.id.popudwindow_view1).performClick();
        Activty_suif_details details = open(Activty_suif_details.class, shadowOf(visits).getNextStartedActivity());
        assertNotNull(tab(details, Frament_suif.class).getView());
        assertNotNull(tab(details, Fragment_suif2.class).getView());
    }

    @Test
    public void homeTileOpensTheFollowUpPage() throws Exception {
        final Intent[] started = new Intent[1];
        // The click sits inside holds(), so every check taps the tile again. The one-element array
        // carries the started intent out of the anonymous class, which cannot assign a captured
        // local.
        waitFor("the tile to open", new Condition() {
            @Override
            public boolean holds() {
                main.findViewById(R.id.chec_report).performClick();
                started[0] = shadowOf(main).getNextStartedActivity();
                return started[0] != null;
            }
        });
        // The int extra, the URL prefix and the URL suffix pin down what the tile builds. The
        // middle of the query string is left unchecked.
        assertEquals(15, started[0].getIntExtra("wed_class", 0));
        String url = started[0].getStringExtra("URL");
        assertTrue(url, url.startsWith(server.base() + "/web/WebSystem/OptDisease/FollowUpPatient?DRID=1&HOSCODE=H001&"));
        assertTrue(url, url.endsWith("&STAF_CDE=H001zhang"));
        Activty_web web = open(Activty_web.class, started[0]);
        // The web screen must load exactly the URL it was handed.
        assertEquals(url, shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        // the page lists 张医生's signed residents: not 钱九 (cancelled) nor 李院长's 孙七
        String html = get(url);
        assertTrue(html, html.contains("<title>张医生的随访居民</title>") && html.contains("<li>张三 男 ")
                && html.contains("<li>赵六 "));
        assertTrue(html, !html.contains("钱九") && !html.contains("孙七"));
    }

    @Test
    public void staticVisitScreensOpen() {
        // These two screens are built with no extras and only checked to have a content view.
        assertNotNull(Robolectric.buildActivity(Activty_visit.class).setup().get().findViewById(android.R.id.content));
        assertNotNull(Robolectric.buildActivity(Activty_suifang_dat.class).setup().get().findViewById(android.R.id.content));
    }
}
