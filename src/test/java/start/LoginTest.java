/*
 * Drives the login screens against the stub server. logInThroughTheScreens walks from the area
 * preset by the location fix, through the area popup and the hospital list, to name and password.
 * It returns the started MainActivity when the password is "123456"; for any other password it
 * waits for the server's toast and returns null. The tests build on it to check the main tabs, a
 * wrong password and a session displaced by a second login. A separate test checks the hospital
 * list on its own with its stored rows deleted. Every step waits through AppTest's waitFor, which
 * idles the main looper because replies arrive on other threads.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import activty.Acitivty_hlist;
import activty.Activty_login;
import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;
import regionalmedicalcom.tpe570.wisdomhealthforkaihuadoc.MainActivity;
import testsupport.AppTest;
import utils.SPUtils;

/** Logging in: area and hospital pickers, the server's password check, and a session put out by a later login. */
public class LoginTest extends AppTest {

    /** Area from the location fix, then the area popup, the hospital list, name and password, MainActivity. */
    private MainActivity logInThroughTheScreens(String password) {
        // Set before the login screen is built, because the first wait expects the area text to be
        // preset from this location fix.
        System.setProperty("location.fix", "30.15,120.2");
        final Activty_login login = Robolectric.buildActivity(Activty_login.class).setup().get();
        final TextView area = (TextView) login.findViewById(R.id.dd_text);
        waitFor("the area preset from the location", new Condition() {
            @Override
            public boolean holds() {
                return area.getText().toString().equals("东城区");
            }
        });
        waitFor("the area popup", new Condition() {
            @Override
            public boolean holds() {
                // The click is repeated on each poll until a popup window exists, so a click that
                // comes before the screen can open its popup is simply retried.
                login.findViewById(R.id.dw_view).performClick();
                return shadowOf((android.app.Application) app).getLatestPopupWindow() != null;
            }
        });
        // The popup's content is a LinearLayout whose first child is clicked, and the hospital
        // field is then expected to show "东城区人民医院".
        PopupWindow areas = shadowOf((android.app.Application) app).getLatestPopupWindow();
        ((LinearLayout) areas.getContentView()).getChildAt(0).performClick();
        final TextView hospital = (TextView) login.findViewById(R.id.hospital_name_logins);
        waitFor("the area's first hospital", new Condition() {
            @Override
            public boolean holds() {
                return hospital.getText().toString().equals("东城区人民医院");
            }
        });

        // This click starts the hospital list for a result, and Robolectric only records the
        // intent. The list screen is therefore built from that same intent.
        login.findViewById(R.id.hospital_name_login).performClick();
        Intent pick = shadowOf(login).getNextStartedActivity();
        Acitivty_hlist hlist = Robolectric.buildActivity(Acitivty_hlist.class, pick).setup().get();
        ListView rows = findList(hlist.getWindow().getDecorView());
        // The picked area must offer exactly two hospitals.
        assertEquals(2, rows.getAdapter().getCount());
        // Clicking row 0 with a null view makes the list set its result. The next line delivers
        // that code and intent to the login screen as if the list had finished.
        rows.performItemClick(null, 0, 0);
        shadowOf(login).receiveResult(pick, shadowOf(hlist).getResultCode(), shadowOf(hlist).getResultIntent());

        ((EditText) login.findViewById(R.id.login_text)).setText("zhang");
        ((EditText) login.findViewById(R.id.psw_text)).setText(password);
        login.findViewById(R.id.logins_view).performClick();
        // Any password other than "123456" is treated as rejected: the server's toast must appear
        // and no activity may have started, so the helper returns null.
        if (!password.equals("123456")) {
            waitFor("the server's answer", new Condition() {
                @Override
                public boolean holds() {
                    return ShadowToast.getTextOfLatestToast() != null;
                }
            });
            assertNull(shadowOf(login).getNextStartedActivity());
            return null;
        }
        // On success the next started activity must be MainActivity, and it is built from that
        // intent so its extras reach it.
        Intent next = nextStarted(login);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    /**
     * Depth-first search that returns the first visible ListView, checking a view before its
     * children in child order, or null if none is found.
     */
    private static ListView findList(View v) {
        if (v instanceof ListView && v.getVisibility() == View.VISIBLE) {
            return (ListView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                ListView l = findList(((android.view.ViewGroup) v).getChildAt(i));
                if (l != null) {
                    return l;
                }
            }
        }
        return null;
    }

    @Test
    public void rightPasswordOpensMainWithTheDoctorsHospitalAndName() {
        final MainActivity main = logInThroughTheScreens("123456");
        // The home tab is polled because its hospital text is filled in only after a reply. The
        // view may still be missing at first, hence the null check.
        waitFor("the home tab's hospital", new Condition() {
            @Override
            public boolean holds() {
                TextView h = (TextView) main.findViewById(R.id.hospital_name);
                return h != null && h.getText().toString().equals("东城区人民医院");
            }
        });
        ((android.support.v4.view.ViewPager) main.findViewById(R.id.main_viewpager)).setCurrentItem(2);
        // The ViewPager was moved to page index 2 so the "my" tab's view exists and can be polled.
        waitFor("the doctor's name on the my tab", new Condition() {
            @Override
            public boolean holds() {
                TextView n = (TextView) main.findViewById(R.id.doctor_name);
                return n != null && n.getText().toString().equals("张医生");
            }
        });
        // "suprname" is the hospital id joined to the account, H001 + zhang → "H001zhang".
        assertEquals("H001zhang", SPUtils.get(app, "suprname", ""));
    }

    @Test
    public void backOnAnEmptyHospitalListReturnsWithNoHospital() throws Exception {
        // the area's hospitals have not been stored (their load failed)
        org.xutils.x.getDb(new org.xutils.DbManager.DaoConfig()).delete(model.Modle_login_adder.DataBean.class);
        // Built with no intent, so the list has no area passed to it.
        Acitivty_hlist hlist = Robolectric.buildActivity(Acitivty_hlist.class).setup().get();
        hlist.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Result code 2 with no "wokoa" extra means Back returned without a hospital. A null
        // result intent would throw here.
        assertEquals(2, shadowOf(hlist).getResultCode());
        assertNull(shadowOf(hlist).getResultIntent().getSerializableExtra("wokoa"));
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() {
        logInThroughTheScreens("999999");
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aLoginElsewhereSendsThisSessionBackToTheLoginScreen() throws Exception {
        logInThroughTheScreens("123456");
        // The first login's replies are handled first, so the second login cannot overtake them.
        settle();
        // The same doctor logs in on another device.
        String token = post(server.base() + "/token", "{\"GrantType\":\"client_credentials\"}");
        // The access token is read from data[0].access_token of the token reply.
        token = new org.json.JSONObject(token).getJSONArray("data").getJSONObject(0).getString("access_token");
        post(server.base() + "/api", "{\"method\":\"APP_N_DR_LOGIN\",\"token\":\"" + token
                + "\",\"data\":{\"NAME\":\"H001zhang\",\"PWD\":\"E10ADC3949BA59ABBE56E057F20F883E\"}}");
        // the main screen loads its tabs with the session that was put out: each of its calls answers 9004
        Robolectric.buildActivity(regionalmedicalcom.tpe570.wisdomhealthforkaihuadoc.MainActivity.class).setup();
        // Every call made during setup must finish before the dialogs are counted.
        settle();
        // Only dialogs whose class is exactly AlertDialog and that are still showing are counted.
        // Several calls failing must still yield a single dialog.
        int showing = 0;
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            showing += d.getClass() == AlertDialog.class && d.isShowing() ? 1 : 0;
        }
        assertEquals("one re-login dialog", 1, showing);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // One-element array so the anonymous Condition can hand the found intent out.
        final Intent[] next = new Intent[1];
        waitFor("the login screen", new Condition() {
            @Override
            public boolean holds() {
                // The re-login start is looked for on the Application, not on an activity.
                next[0] = shadowOf((android.app.Application) app).getNextStartedActivity();
                return next[0] != null;
            }
        });
        assertEquals(Activty_login.class.getName(), next[0].getComponent().getClassName());
        assertEquals("Stringac", next[0].getStringExtra("Stringac"));
        // After the positive button the saved password must be gone, so the next start-up cannot
        // log in by itself.
        assertEquals(false, SPUtils.contains(app, "psw_text"));
    }
}
