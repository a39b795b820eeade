/*
 * Password-change screen whose button click runs a chain of input checks. The chain stops at the
 * first failure and shows a toast. It then compares the old password with the copy saved under
 * psw_text. When every check passes, the old and new passwords are hashed with MD5 and turned into
 * hex by the two static helpers. They are posted with the user id under APP_EDITPASSWORDFORDOC. A
 * reply whose ERROR is "0" clears the saved password and opens the login screen with the extra
 * Stringac.
 */
package activty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import besa.ToolBarActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import http.HttpUtils;
import http.SimpleCallback;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

import model.Model_setpsw;
import model.Urse_login;

import org.json.JSONObject;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;

import utils.GsonUtils;
import utils.SPUtils;
import utils.ToastUtils;

public class Activty_set_pass extends ToolBarActivity implements View.OnClickListener {

    @Bind(R.id.set_pass_text)
    Button set_code;
    @Bind(R.id.old_psw)
    EditText old_psw;

    @Bind(R.id.new_psw)
    EditText new_psw;
    @Bind(R.id.new_psw2)
    EditText new_psw2;

    int countdownSeconds = 60;
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activyt_set_pass, false);
        ButterKnife.bind(this);
        setTitle("修改密码");
        // Only the button gets this listener, so onClick only ever sees set_pass_text.
        set_code.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.set_pass_text:
                // The checks run in order: old password at least 6 characters, new password at
                // least 6, confirmation equal to the new password, new different from old. For
                // example, an old entry of "abc" fails here whatever the other fields hold.
                if (old_psw.getText().length() < 6) {
                    ToastUtils.showShortToast("请输入正确的旧密码", this);
                } else if (new_psw.getText().length() < 6) {
                    ToastUtils.showShortToast("请输入正确的新密码", this);
                } else if (new_psw.getText().length() < 6) {
                    ToastUtils.showShortToast("请输入正确的新密码", this);
                } else if (!new_psw2.getText().toString().equals(new_psw.getText().toString())) {
                    ToastUtils.showShortToast("新密码两次输入不一致", this);
                } else if (old_psw.getText().toString().equals(new_psw.getText().toString())) {
                    ToastUtils.showShortToast("新密码和旧密码不能相同", this);
                } else {
                    // The server call happens only when the old entry equals the locally saved
                    // password; if nothing is saved, the default passed to SPUtils.get is used for
                    // the comparison.
                    if (SPUtils.get(this, "psw_text", "").equals(old_psw.getText().toString())) {//判断老密码是否一致
                        MessageDigest md = null;
                        try {
                            md = MessageDigest.getInstance("MD5");
                        } catch (NoSuchAlgorithmException e) {
                            e.printStackTrace();
                        }
                        // digest() resets the MessageDigest after each call, so one instance can
                        // hash both strings in turn. getBytes() uses the platform default charset.
                        byte[] oldpsw = md.digest(old_psw.getText().toString().getBytes());
                        // The new password is taken from new_psw2, which the earlier check has
                        // already proved equal to new_psw.
                        byte[] newpsw = md.digest(new_psw2.getText().toString().getBytes());
                        // Each 16-byte MD5 result becomes a 32-character uppercase hex string.
                        String string = byteArrayToHexString(oldpsw);
                        String string1 = byteArrayToHexString(newpsw);
                        Map<String, Object> map = new HashMap<>();
                        // Expects the static login result in Urse_login.urse_login to be populated
                        // already; the chain of getters is read with no null checks.
                        map.put("USERID", Urse_login.urse_login.getData().getRESULT().getUSR_ID());
                        map.put("OPWD", string);
                        map.put("NPWD", string1);
                        HttpUtils.post(map, "APP_EDITPASSWORDFORDOC", new SimpleCallback(Activty_set_pass.this) {
                            @Override
                            public void success(JSONObject jsonObject) {
                                // The reply is mapped to Model_setpsw with Gson, and its MSG is
                                // shown whether or not the change succeeded.
                                Model_setpsw model_setpsw = GsonUtils.getBean(jsonObject.toString(), Model_setpsw.class);
                                Toast.makeText(Activty_set_pass.this, model_setpsw.getData().getMSG(), Toast.LENGTH_SHORT).show();
                                // Only ERROR "0" counts as success. It removes the saved password,
                                // so the old value cannot pass the local check again, and it
                                // starts the login screen.
                                if (model_setpsw.getData().getERROR().equals("0")) {
                                    SPUtils.remove(Activty_set_pass.this, "psw_text");
                                    Intent intent = new Intent(Activty_set_pass.this, Activty_login.class);
                                    intent.putExtra("Stringac", "Stringac");
                                    startActivity(intent);
                                }
                            }

                            @Override
                            public void fail() {

                            }
                        });

                    } else {
                        // A mismatch with the saved password shows the same toast as an old
                        // password that is too short.
                        ToastUtils.showShortToast("请输入正确的旧密码", this);
                    }

                }
                break;

        }
    }

    /**
     * 把byte[]数组转换为十六进制字符串
     */
    private static String byteArrayToHexString(byte[] b) {
        // Appends two hex characters per byte in array order; for example, the bytes 0x0F and 0xA0
        // give "0FA0", and an empty array gives an empty string.
        StringBuffer resultSb = new StringBuffer();
        for (int i = 0; i < b.length; i++) {
            resultSb.append(byteToHexString(b[i]));
        }
        return resultSb.toString();
    }

    // 分别代表0-15的16个数字，一个16进制数是由4个二进制数表示，
// 4个二进制数共有16种组合，即0-15，相对应的16进制为0-F
    private static final String[] hexDigits = {"0", "1", "2", "3", "4", "5",
            "6", "7", "8", "9", "A", "B", "C", "D", "E", "F"};

    /**
     * 把一个byte转化成两位16进制字符串
     */
    private static String byteToHexString(byte b) {
        // Widening keeps the sign, so (byte)0xFF becomes -1 here and is then raised to 255 below;
        // that yields "FF".
        int n = b;
        //如果是负数，+256得到该byte作为无符号数的值（0-255）
        if (n < 0)
            n = 256 + n;
        // Because n is in 0..255, both the high digit n/16 and the low digit n%16 fall in 0..15
        // and always index hexDigits safely; for example, n = 10 gives "0A".
        int d1 = n / 16;
        int d2 = n % 16;
        return hexDigits[d1] + hexDigits[d2];
    }

}
