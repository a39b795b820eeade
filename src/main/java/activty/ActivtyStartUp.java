/*
 * Runs the launch sequence. It fetches an access token, then asks the server for the current
 * Android edition, and either shows an update popup or moves on to init(). init() restores
 * remembered login data from preferences and chooses between MainActivity and Activty_login based
 * on a server login response; it also logs in to the chat client. The flags mStarting and mmupdate
 * are shared between the network callbacks and the root-layout tap handler, so a tap only restarts
 * the sequence when nothing is running and no update download has begun.
 */
package activty;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import besa.ConfigtionParameter;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;

import common.DownLoadService;
import common.Permissionscoom;
import common.PopWindow;
import common.delectT;

import http.HttpUtils;
import http.SimpleCallback;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.Modle_login;
import model.Modle_type;
import model.Token;
import model.Urse_login;

import org.json.JSONException;
import org.json.JSONObject;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;
import regionalmedicalcom.tpe570.wisdomhealthforkaihuadoc.MainActivity;

import utils.GsonUtils;
import utils.SPUtils;

public class ActivtyStartUp extends AppCompatActivity {
    /**
     * TOKEN, ZHANGHAO and psw_text are filled from preferences in init() before getloing() reads
     * them. psw_text must be non-null by then because it is hashed.
     */
    String TOKEN = null;
    String ZHANGHAO = null;
    String psw_text = null;
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };
    /**
     * Becomes 1 once the user starts an update download and is never reset here, so later root
     * taps only show the "updating" toast.
     */
    private int mmupdate = 0;
    /**
     * True while the token/version chain or init() is under way. Failure callbacks clear it so a
     * tap on the root layout can retry.
     */
    private boolean mStarting = false;
    private Boolean mBoolea = false;
    private Button update_button;
    private TextView update_clear;
    //解析的版本号
    private int versionCode;
    private PopWindow ABwindow_prompt;
    private LinearLayout linearlaout_update;
    private TextView tv_versioncode, tv_versionsize;
    private LinearLayout LinearLayout;
    Modle_type modle_type;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_startup);
        LinearLayout = (LinearLayout) findViewById(R.id.LinearLayout);
        // A tap retries the whole launch chain, but only when no download is in progress and the
        // previous attempt has ended with mStarting cleared.
        LinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mmupdate == 1) {
                    Toast.makeText(getApplicationContext(), "正在更新请稍后...", Toast.LENGTH_SHORT).show();
                } else if (!mStarting) {
                    gettoken2();
                }
            }
        });
        // Starts the chain automatically: gettoken2() -> getUpdateCode2() -> init() or the update
        // popup.
        gettoken2();

    }

    /**
     * Called only after the version check passes or the user skips the update. It branches on
     * whether a password was remembered.
     */
    private void init() {
        // The presence of the "psw_text" key is what marks a remembered login. Without it the user
        // is always sent to Activty_login.
        if (SPUtils.contains(this, "psw_text")) {
            ZHANGHAO = (String) SPUtils.get(this, "suprname", "");
            TOKEN = (String) SPUtils.get(this, "token", "");
            // Rebuilds the shared Token.token from the JSON string saved under "token".
            Token.token = GsonUtils.getBean(TOKEN, Token.class);
            psw_text = (String) SPUtils.get(this, "psw_text", "");
            // The DataBean is rebuilt from the same five preference keys in both branches. Missing
            // keys become empty strings.
            Modle_login.DataBean bean = new Modle_login.DataBean();
            bean.setDATA_CODE((String) SPUtils.get(this, "DATA_CODE", ""));
            bean.setDATA_NAME((String) SPUtils.get(this, "DATA_NAME", ""));
            bean.setAPP_URL((String) SPUtils.get(this, "APP_URL", ""));
            bean.setAPP_IMAGE_URL((String) SPUtils.get(this, "APP_IMAGE_URL", ""));
            bean.setAPP_PAGE_URL((String) SPUtils.get(this, "APP_PAGE_URL", ""));
            Modle_login.dataBeans = bean;
            // getloing() and gettoken() each send their own asynchronous request. Only
            // getloing()'s callback decides which screen opens next.
            getloing();
            gettoken();
            if (ZHANGHAO == null || ZHANGHAO.isEmpty()) {
                ZHANGHAO = "aaas";
            }

            // The chat login runs alongside the server login, and its result does not affect
            // navigation.
            EMClient.getInstance().login(ZHANGHAO, "000000", new EMCallBack() {
                @Override
                public void onSuccess() {
                    //加载所有群聊到内存
                    EMClient.getInstance().groupManager().loadAllGroups();
                    //加载所有会话到内存
                    EMClient.getInstance().chatManager().loadAllConversations();

                    try {
                        //获取好友列表
                        List<String> usernames = EMClient.getInstance().contactManager().getAllContactsFromServer();
                        // Each contact name fetched from the server is only logged.
                        for (int n = 0; n < usernames.size(); n++) {

                            Log.e("mainssss", usernames.get(n));
                        }
                    } catch (HyphenateException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(int i, String s) {

                    Log.e("mains", "error" + s);
                }

                @Override
                public void onProgress(int i, String s) {
                    Log.e("mains", "status" + s);
                }
            });

        } else {
            // Without remembered credentials, both the success and fail callbacks below open
            // Activty_login, so the response content is never inspected.
            gettoken();
            Modle_login.DataBean bean = new Modle_login.DataBean();
            bean.setDATA_CODE((String) SPUtils.get(this, "DATA_CODE", ""));
            bean.setDATA_NAME((String) SPUtils.get(this, "DATA_NAME", ""));
            bean.setAPP_URL((String) SPUtils.get(this, "APP_URL", ""));
            bean.setAPP_IMAGE_URL((String) SPUtils.get(this, "APP_IMAGE_URL", ""));
            bean.setAPP_PAGE_URL((String) SPUtils.get(this, "APP_PAGE_URL", ""));
            Modle_login.dataBeans = bean;
            Map<String, Object> map = new HashMap<>();

            map.put("NAME", "dsadasa");
            Log.e("MD5", "resultString");
            map.put("PWD", "resultString");
            HttpUtils.post(map, 1, "APP_N_DR_LOGIN", new SimpleCallback(ActivtyStartUp.this, 1) {
                @Override
                public void success(JSONObject object) {
                    Intent intent = new Intent(ActivtyStartUp.this, Activty_login.class);
                    startActivity(intent);
                    finish();
                }

                @Override
                public void fail() {

                    Intent intent = new Intent(ActivtyStartUp.this, Activty_login.class);
                    startActivity(intent);
                    finish();
                }
            });
        }

    }


    /**
     * Hashes psw_text with MD5 into uppercase hex and posts it with the account name and CODE=1.
     * The response then routes the user: "-10", "-1" or "-9" open Activty_login, any other code
     * opens MainActivity, and a failed request also opens Activty_login.
     */
    public void getloing() {
        Map<String, Object> map = new HashMap<>();
        String resultString = "";
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // MD5 always yields 16 bytes, so PWD is a 32-character uppercase hex string.
        resultString = byteArrayToHexString(md5.digest(psw_text.getBytes()));
        map.put("NAME", ZHANGHAO);
        map.put("PWD", resultString);
        map.put("CODE", 1);
        HttpUtils.post(map, 1, "APP_N_DR_LOGIN", new SimpleCallback(ActivtyStartUp.this, 1) {
            @Override
            public void success(JSONObject object) {
                Log.e("woskas", object.toString());
                String ERRORCODE = null;
                try {
                    ERRORCODE = object.getJSONObject("data").getString("ERRORCODE");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // "-10" is checked on the raw JSON before the response is parsed into Urse_login.
                if (ERRORCODE.equals("-10")) {
                    Intent intent = new Intent(ActivtyStartUp.this, Activty_login.class);
                    startActivity(intent);
                    finish();
                } else {
                    // Stores the parsed response in the static Urse_login.urse_login field before
                    // either screen is opened.
                    Urse_login.urse_login = GsonUtils.getBean(object.toString(), Urse_login.class);
                    if (Urse_login.urse_login.getData().getERRORCODE().equals("-1") || Urse_login.urse_login.getData().getERRORCODE().equals("-9")) {
                        Intent intent = new Intent(ActivtyStartUp.this, Activty_login.class);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(ActivtyStartUp.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    }

                }
            }

            @Override
            public void fail() {

                Intent intent = new Intent(ActivtyStartUp.this, Activty_login.class);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Maps a nibble value 0..15 to its uppercase hex digit.
     */
    private static final String hexDigits[] = {"0", "1", "2", "3", "4",
            "5", "6", "7", "8", "9", "A", "B", "C", "D", "E", "F"};


    /**
     * Appends two characters per byte, so the result length is 2 × b.length.
     */
    private static String byteArrayToHexString(byte[] b) {
        StringBuffer resultSb = new StringBuffer();
        for (int i = 0; i < b.length; i++) {
            resultSb.append(byteToHexString(b[i]));
        }
        return resultSb.toString();
    }

    private static String byteToHexString(byte b) {
        // Java bytes are signed, so negative values are shifted into 0..255. For example, -1
        // becomes 255, giving d1=15 and d2=15, which is "FF"; 10 gives d1=0 and d2=10, which is
        // "0A".
        int n = b;
        if (n < 0)
            n = 256 + n;
        int d1 = n / 16;
        int d2 = n % 16;
        return hexDigits[d1] + hexDigits[d2];
    }


    /**
     * Requests a client-credentials token. On success it replaces Token.token with the parsed
     * response and saves the first data entry's access_token under "tokanupr". A failure is
     * ignored.
     */
    private void gettoken() {
        Map<String, Object> map2 = new HashMap();
        map2.put("ClientID", "ANDROID");
        map2.put("ClientSecret", "YOUR_CLIENT_SECRET");
        map2.put("GrantType", "client_credentials");
        JSONObject jsonObject = new JSONObject(map2);
        HttpUtils.post(HttpUtils.ip, jsonObject, new SimpleCallback(ActivtyStartUp.this, 1) {
            @Override
            public void success(JSONObject object) {
                //获得json数据
                if (Token.token != null) {
                    Token.token = GsonUtils.getBean(object.toString(), Token.class);
                } else {
                    Token.token = GsonUtils.getBean(object.toString(), Token.class);
                }
                // Reads only the first element of the token data list.
                SPUtils.put(ActivtyStartUp.this, "tokanupr", Token.token.getData().get(0).getAccess_token());

            }

            @Override
            public void fail() {

            }
        });
    }

    /*获取APP更新的版本号*/

    private void getUpdateCode2() {
        // Asks for the edition record under DICT_CDE "DOCCONFIG". EDITION decides whether the
        // update popup appears, and CODE decides whether it can be skipped.
        Map<String, Object> map = new HashMap<>();
        map.put("DICT_CDE", "DOCCONFIG");
        HttpUtils.postgetvie2(map, "APP_N_ANDROID_EDITION", new SimpleCallback(ActivtyStartUp.this) {
            @Override
            public void success(JSONObject object) {
                // Cleared first; it is set again only on the branch that proceeds to init().
                mStarting = false;
                modle_type = GsonUtils.getBean(object.toString(), Modle_type.class);
                if (modle_type != null) {
                    if (modle_type.getData() != null) {
                        Modle_type.DataBean dataBean = modle_type.getData();
                        String _versioncode = dataBean.getCODE();
                        String edition = dataBean.getEDITION();
                        // CODE and EDITION arrive as strings and are compared as integers with the
                        // installed versionCode.
                        int versioncode = Integer.parseInt(_versioncode);
                        int edition2 = Integer.parseInt(edition);
                        //得到包管理器
                        PackageManager manager = getPackageManager();
                        //得到包的信息
                        PackageInfo info = null;
                        try {
                            info = manager.getPackageInfo(getPackageName(), 0);
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }
                        String mURL = dataBean.getURL();
                        String mAPPNAME = dataBean.getAPPNAME();
                        String mCODE = dataBean.getCODE();
                        String mEDITION = dataBean.getEDITION();
                        String mSERVERFLAG = dataBean.getSERVERFLAG();
                        String mUPGRADEINFO = dataBean.getUPGRADEINFO();
                        versionCode = info.versionCode;
                        // Example: installed 5, EDITION 6 → storage permission is requested and
                        // the popup is shown. Installed 5, EDITION 5 → init() runs directly.
                        if (edition2 > versionCode) {
                            //手机存储权限
                            Permissionscoom.showContacts(ActivtyStartUp.this);
                            if (edition2 > versionCode && versionCode < versioncode) {
                                showDialogUpdate(mURL, mCODE, mAPPNAME, mEDITION, mUPGRADEINFO);
                            } else {
                                showDialogUpdate(mURL, mCODE, mAPPNAME, mEDITION, mUPGRADEINFO);
                            }
                        } else {
                            // Marks the sequence as running so a root tap cannot start a second
                            // chain while init() navigates away.
                            mStarting = true;
                            init();
                        }
                    }
                }
            }

            @Override
            public void fail() {
                // No navigation on failure; the user can tap the root layout to retry.
                mStarting = false;
            }
        });
    }

    //网络请求获取token
    private void gettoken2() {
        // Set before the request so the root tap handler ignores taps while the chain is in
        // flight.
        mStarting = true;
        Map<String, Object> map2 = new HashMap();
        map2.put("ClientID", "ANDROID");
        map2.put("ClientSecret", "YOUR_CLIENT_SECRET");
        map2.put("GrantType", "client_credentials");
        JSONObject jsonObject = new JSONObject(map2);
        // The success callback always continues to the version check. ConfigtionParameter.Token is
        // set only when the response has at least one data entry.
        HttpUtils.post(HttpUtils.ip, jsonObject, new SimpleCallback(ActivtyStartUp.this, 1) {
            @Override
            public void success(JSONObject object) {
                //获得json数据
                Token token = GsonUtils.getBean(object.toString(), Token.class);
                if (token != null) {
                    if (token.getData() != null) {
                        if (token.getData().size() > 0) {
                            ConfigtionParameter.Token = token.getData().get(0).getAccess_token();
                        }
                    }
                }

                getUpdateCode2();

            }

            @Override
            public void fail() {
                // Re-enables tap-to-retry.
                mStarting = false;
            }
        });
    }

    private void showDialogUpdate(String mURL, String mCODE, String mAPPNAME, String mEDITION, String mUPGRADEINFO) {
        showpopoupdate(mURL, mCODE, mAPPNAME, mEDITION, mUPGRADEINFO);
    }

    /**
     * Builds a full-screen popup. It lists the upgrade notes as numbered lines and hides the skip
     * option when the installed versionCode is below mCODE. For example, installed 5 and CODE 6
     * hides skip, while installed 5 and CODE 5 shows it.
     */
    private void showpopoupdate(String mURL, String mCODE, String mAPPNAME, String mEDITION, String mUPGRADEINFO) {
        View update_layout = getLayoutInflater().inflate(R.layout.update, null);
        tv_versioncode = (TextView) update_layout.findViewById(R.id.tv_versioncode);
        tv_versionsize = (TextView) update_layout.findViewById(R.id.tv_versionsize);
        linearlaout_update = (LinearLayout) update_layout.findViewById(R.id.linearlaout_update);
        update_button = (Button) update_layout.findViewById(R.id.update_button);
        update_clear = (TextView) update_layout.findViewById(R.id.update_clear);
        // Clears the notes container so that only the lines built below are shown.
        linearlaout_update.removeAllViews();
        String[] mUPGRADEINFOs = delectT.delectfenhao(mUPGRADEINFO);
        for (int i = 0; i < mUPGRADEINFOs.length; i++) {
            TextView textView = new TextView(this);
            textView.setPadding(0, 5, 0, 0);
            // Numbering starts at 1, for example "1:  " followed by the first element returned for
            // mUPGRADEINFO.
            textView.setText((i + 1) + ":  " + mUPGRADEINFOs[i]);
            linearlaout_update.addView(textView);
        }
        tv_versioncode.setText("是否升级到" + mAPPNAME + "版本？");
        // When skip is hidden, the only way out of the popup is to start the download.
        if (versionCode < Integer.parseInt(mCODE)) {
            update_clear.setVisibility(View.GONE);
        } else {
            update_clear.setVisibility(View.VISIBLE);
        }


        //构建弹出框。
        ABwindow_prompt = new PopWindow(update_layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ABwindow_prompt.setContentView(update_layout);
        ABwindow_prompt.setClippingEnabled(false);
        ABwindow_prompt.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        ABwindow_prompt.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        ABwindow_prompt.setFocusable(true);
        // ARGB 0x80000000 is black at alpha 128/255, a roughly half-transparent backdrop.
        ColorDrawable dw = new ColorDrawable(0x80000000);
        ABwindow_prompt.setBackgroundDrawable(dw);
        update_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The download runs in DownLoadService while this activity stays open. mStarting
                // is left unchanged, and mmupdate keeps root taps from restarting the chain.
                mmupdate = 1;
                Toast.makeText(getApplicationContext(), "正在后台更新请稍后...", Toast.LENGTH_SHORT).show();
                ABwindow_prompt.dismiss();
                Intent intent = new Intent(ActivtyStartUp.this, DownLoadService.class);
                intent.putExtra(DownLoadService.INTENT_DOWN_LOAD_URL, mURL);
                startService(intent);
            }
        });
        update_clear.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Skipping continues the normal launch through init().
                ABwindow_prompt.dismiss();
                mStarting = true;
                init();
            }
        });

        // Centres the popup over the activity's content view, which must already be attached.
        ABwindow_prompt.showAtLocation(findViewById(android.R.id.content),
                Gravity.CENTER, 0, 0);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 is handled. A toast appears for each permission in the result that
        // was not granted.
        switch (requestCode) {
            case 1:
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    } else {
                        Toast.makeText(getApplicationContext(), "存储权限关闭将无法更新...", Toast.LENGTH_SHORT).show();
                    }
                }
        }
    }

}
