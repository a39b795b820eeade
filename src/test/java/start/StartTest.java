/*
 * Starts the app at ActivtyStartUp and checks where it goes: to the login screen on a first start
 * or after a saved wrong password, and to MainActivity when a saved password is right. A further
 * test raises the server's EDITION so start-up offers an update, whose button starts
 * DownLoadService.
 */
package start;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.Robolectric;

import activty.ActivtyStartUp;
import activty.Activty_login;
import common.DownLoadService;
import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;
import regionalmedicalcom.tpe570.wisdomhealthforkaihuadoc.MainActivity;
import testsupport.AppTest;

/** The program's start (the README's start command runs this class): the screen ActivtyStartUp reaches. */
public class StartTest extends AppTest {

    @Test
    public void firstStartReachesTheLoginScreen() {
        // With no saved settings, start-up must go straight to the login screen.
        Intent next = nextStarted(Robolectric.buildActivity(ActivtyStartUp.class).setup().get());
        System.out.println("Start reached: " + next.getComponent().getClassName());
        assertEquals(Activty_login.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void savedPasswordLogsInByItselfAtTheNextStart() {
        Intent next = signInZhang();
        System.out.println("Start with a saved password reached: " + next.getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The doctor's name comes from the login reply held in Urse_login.
        assertEquals("张医生", model.Urse_login.urse_login.getData().getRESULT().getNAME());
    }

    @Test
    public void aNewerEditionOffersTheUpdateWhichStartsTheDownload() {
        // Raising EDITION in the server's DOCCONFIG row makes the start-up screen show its update
        // popup.
        server.db.find("CONFIG", "DICT_CDE", "DOCCONFIG").put("EDITION", "2");
        Robolectric.buildActivity(ActivtyStartUp.class).setup();
        final android.app.Application application = (android.app.Application) app;
        waitFor("the update popup", new Condition() {
            @Override
            public boolean holds() {
                return shadowOf(application).getLatestPopupWindow() != null;
            }
        });
        android.view.View popup = shadowOf(application).getLatestPopupWindow().getContentView();
        popup.findViewById(R.id.update_button).performClick();
        Intent download = shadowOf(application).getNextStartedService();
        assertEquals(DownLoadService.class.getName(), download.getComponent().getClassName());
        // The download address is the server's file path for the APK.
        assertEquals(server.base() + "/file/app.apk", download.getStringExtra(DownLoadService.INTENT_DOWN_LOAD_URL));
    }

    @Test
    public void savedWrongPasswordFallsBackToTheLoginScreen() {
        // "654321" is not zhang's password, so the automatic login fails and start-up falls back
        // to the login screen.
        Intent next = signIn("H001", "zhang", "654321");
        assertEquals(Activty_login.class.getName(), next.getComponent().getClassName());
    }
}
