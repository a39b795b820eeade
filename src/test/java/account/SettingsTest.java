/*
 * Covers the settings screen reached from the 我的 tab: the version it shows, changing the password,
 * and logging out. The success case checks that the server stores the new password's MD5, that the
 * saved password is removed, that the next start waits at login, and that only the new password
 * signs in. The refusal case goes through the form's own checks one by one, then a refusal from
 * the server, and confirms that nothing changed. The logout case checks that the dialog's cancel
 * button keeps the session and that its confirm button clears the saved login.
 */
package account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import java.math.BigInteger;
import java.security.MessageDigest;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import activty.Activty_login;
import activty.Activty_set;
import activty.Activty_set_pass;
import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;
import regionalmedicalcom.tpe570.wisdomhealthforkaihuadoc.MainActivity;
import utils.SPUtils;

/** 我的 > 设置 (jobs A4, A5): the version, changing the password, logging out. */
public class SettingsTest extends Screens {

    @Test
    public void aChangedPasswordLogsInAndTheOldOneNoLonger() throws Exception {
        Activity set = fromMyTab(mainAsZhang(), R.id.btv_seticon, Activty_set.class);
        // The version label read from the settings screen.
        assertEquals("1.0", text(set, R.id.tiwsa));
        set.findViewById(R.id.chaner_pass).performClick();
        Activity pass = open(set, Activty_set_pass.class);
        // 123456 is the seeded current password; the new one is entered twice and matches.
        change(pass, "123456", "654321", "654321");

        Intent login = nextStarted(pass);
        assertEquals(Activty_login.class.getName(), login.getComponent().getClassName());
        assertEquals("密码修改成功，请重新登录", ShadowToast.getTextOfLatestToast());
        // The server keeps upper-case hex MD5, which md5() below computes in the same way.
        assertEquals(md5("654321"), server.db.find("DOCTOR", "USR_ID", "1").get("PASSWORD"));
        assertFalse("the saved password is dropped", SPUtils.contains(app, "psw_text"));

        // the next start, with the settings as the app left them, waits at the login screen
        assertEquals(Activty_login.class.getName(), nextStart().getComponent().getClassName());
        // the new password logs in, the old one no longer
        assertEquals(MainActivity.class.getName(), signIn("H001", "zhang", "654321").getComponent().getClassName());
        // With the old password the sign-in leads back to the login screen instead of the main
        // screen.
        assertEquals(Activty_login.class.getName(), signIn("H001", "zhang", "123456").getComponent().getClassName());
    }

    @Test
    public void aPasswordChangeIsRefusedWithoutTheRightOldPasswordOrMatchingNewOnes() throws Exception {
        Activity set = fromMyTab(mainAsZhang(), R.id.btv_seticon, Activty_set.class);
        set.findViewById(R.id.chaner_pass).performClick();
        Activity pass = open(set, Activty_set_pass.class);

        // Each call fails one check. The three fields are overwritten every time, and the outcome
        // is read from the latest toast.
        change(pass, "111111", "654321", "654321");
        assertEquals("请输入正确的旧密码", ShadowToast.getTextOfLatestToast());
        change(pass, "123456", "654321", "654320");
        assertEquals("新密码两次输入不一致", ShadowToast.getTextOfLatestToast());
        // A five-digit new password is refused.
        change(pass, "123456", "12345", "12345");
        assertEquals("请输入正确的新密码", ShadowToast.getTextOfLatestToast());
        change(pass, "123456", "123456", "123456");
        assertEquals("新密码和旧密码不能相同", ShadowToast.getTextOfLatestToast());
        // the server checks the old password too (here it was changed elsewhere meanwhile)
        server.db.find("DOCTOR", "USR_ID", "1").put("PASSWORD", md5("888888"));
        // The same valid input as in the success test now fails only at the server, because the
        // stored hash no longer matches 123456.
        change(pass, "123456", "654321", "654321");
        waitFor("the server's refusal", () -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));

        // Nothing was started, the server still holds the hash set above, and the saved password
        // is unchanged.
        assertNull(shadowOf(pass).getNextStartedActivity());
        assertEquals(md5("888888"), server.db.find("DOCTOR", "USR_ID", "1").get("PASSWORD"));
        assertEquals("123456", SPUtils.get(app, "psw_text", ""));
    }

    @Test
    public void logOutLeadsToTheLoginScreenAndTheNextStartDoesNotLogIn() {
        Activity set = fromMyTab(mainAsZhang(), R.id.btv_seticon, Activty_set.class);

        // 取消 keeps the doctor logged in
        set.findViewById(R.id.out_mun).performClick();
        // The confirm dialog opened by the logout button; its negative button must start nothing
        // and must keep the saved password.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("您确定要退出该账号", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertNull(shadowOf(set).getNextStartedActivity());
        assertTrue(SPUtils.contains(app, "psw_text"));

        set.findViewById(R.id.out_mun).performClick();
        // Confirming starts the login screen and removes both psw_text and DATA_CODE from the
        // saved settings.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent login = nextStarted(set);
        assertEquals(Activty_login.class.getName(), login.getComponent().getClassName());
        assertFalse(SPUtils.contains(app, "psw_text"));
        assertFalse(SPUtils.contains(app, "DATA_CODE"));

        // With those keys gone, the next start stops at login instead of signing in by itself.
        assertEquals(Activty_login.class.getName(), nextStart().getComponent().getClassName());
    }

    private static void change(Activity pass, String old, String new1, String new2) {
        ((EditText) pass.findViewById(R.id.old_psw)).setText(old);
        ((EditText) pass.findViewById(R.id.new_psw)).setText(new1);
        ((EditText) pass.findViewById(R.id.new_psw2)).setText(new2);
        // The result of the tap is left to the caller, which reads either the latest toast or the
        // next started activity.
        pass.findViewById(R.id.set_pass_text).performClick();
    }

    private static String md5(String s) throws Exception {
        // The UTF-8 bytes are hashed, and BigInteger(1, d) reads the digest as unsigned. %032X
        // pads it to 32 upper-case hex digits, so a digest that begins with a zero byte still
        // gives 32 characters.
        byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
        return String.format("%032X", new BigInteger(1, d));
    }
}
