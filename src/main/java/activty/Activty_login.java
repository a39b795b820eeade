/*
 * Drives a login screen. On resume it reloads a saved token and runs a fixed sequence of requests,
 * while a location client turns each fix into a suggested area name. Choosing an area in a popup
 * fetches a per-area token and that area's hospitals, caches them in the xUtils database and
 * preselects the first hospital; a hospital list screen can replace that choice. Pressing login
 * checks the fields, saves them to SPUtils, logs into the Hyphenate chat client and posts an MD5
 * of the password, then opens MainActivity on success. Network callbacks share state through
 * fields and a Handler whose message codes 1 to 4 update the area label, replace the cached
 * hospitals or start an app update.
 */
package activty;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import besa.BaseConfig;
import besa.HLApplication;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;
import com.igexin.sdk.PushManager;

import custom.AppUpdateService;
import custom.My_loging;
import custom.ToastUtil;

import http.HttpUtils;
import http.SimpleCallback;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.Modle_login;
import model.Modle_login2;
import model.Modle_login_adder;
import model.Modle_type;
import model.Token;
import model.Urse_login;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

import regionalmedicalcom.tpe570.WisdomhealthforKaihuaDoc.R;
import regionalmedicalcom.tpe570.wisdomhealthforkaihuadoc.MainActivity;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

import util.UpdateAppUtils;

import utils.AppManager;
import utils.GsonUtils;
import utils.SPUtils;
import utils.ToastUtils;

public class Activty_login extends AppCompatActivity {
    @Bind(R.id.login_text)
    EditText login_text;
    @Bind(R.id.psw_text)
    EditText psw_text;
    @Bind(R.id.login_view)
    TextInputLayout login_view;
    @Bind(R.id.logins_view)
    Button logins_view;
    @Bind(R.id.text_view_s)
    RelativeLayout text_view_s;
    @Bind(R.id.icos_view)
    View icos_view;
    @Bind(R.id.dw_view)
    RelativeLayout dwView;
    @Bind(R.id.hospital_name_login)
    LinearLayout hospitalNameLogin;
    @Bind(R.id.dd_text)
    TextView dd_text;
    @Bind(R.id.hospital_name_logins)
    TextView hospital_name_logins;
    @Bind(R.id.postion_icon)
    ImageView postion_icon;
    @Bind(R.id.yiyuan_icons)
    ImageView yiyuan_icons;
    @Bind(R.id.zhanghao_icon)
    ImageView zhanghao_icon;
    @Bind(R.id.psw_icon)
    ImageView psw_icon;
    /**
     * Set by the account watcher in into(). It becomes true once the account field holds any text,
     * and the login click checks it first.
     */
    Boolean login_z = false;
    /**
     * True once the password has at least 6 characters. For example, 5 characters leave it false,
     * so the login click shows the password toast.
     */
    Boolean login_psw = false;
    public LocationClient mLocationClient = null;
    private MyLocationListener myListener = new MyLocationListener();
    My_loging my_loging;
    /**
     * Result of the location-based area lookup from MyLocationListener. Handler message 1 and the
     * subscriber's onCompleted read it.
     */
    Modle_login2 modle_login;
    /**
     * Hospitals of the chosen area. It stays null until an area is picked in the popup, and
     * getlogin and onViewClicked take different paths when it is null.
     */
    Modle_login_adder modle_login_adder;
    /**
     * Open areas loaded by getaddess. showpopw builds one popup row per entry, and the area button
     * fetches the list first when it is null.
     */
    Modle_login modle_login2;
    PopupWindow popupWindow;
    String cid;
    DbManager.DaoConfig daoConfig;
    DbManager dbManager;
    /**
     * Hospital used for login: either the first hospital of a freshly loaded area or the one
     * returned by the hospital list screen.
     */
    Modle_login_adder.DataBean dataBean;
    private TextView denglu;
    /**
     * With 0, onResume reruns the startup request sequence. Opening the hospital list sets it to 1
     * so that coming back keeps the current state, and a successful login sets it back to 0.
     */
    int type_intent = 0;
    Modle_type modle_type = null;
    Subscriber<String> as;
    Observable<String> das;
    Dialog dialog;
    /**
     * Server version passed to updateForce. getUpdateCode sets it just before sending message 3 or
     * 4.
     */
    int finalServerVersion;
    /**
     * Created without a Looper argument while the activity is constructed, so messages are handled
     * on the main thread. Network callbacks post codes here to touch views and the database.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Shows the area name from the location lookup and saves it, so gettoken can
                    // restore it into the label later.
                    dd_text.setText(modle_login.getData().getAREA_NAME());
                    SPUtils.put(Activty_login.this, "position_text", dd_text.getText().toString());
                    break;
                case 2:
                    // Replaces the whole cached hospital table with the current area's list.
                    // Deleting first keeps hospitals of a previously chosen area out of the table.
                    // An empty list leaves the cache as it is and blanks the hospital label.
                    if (modle_login_adder.getData().size() != 0) {
                        daoConfig = new DbManager.DaoConfig();
                        dbManager = x.getDb(daoConfig);
                        try {
                            dbManager.delete(Modle_login_adder.DataBean.class);
                        } catch (DbException e) {
                            e.printStackTrace();
                        }
                        Log.e("tiantianxia", modle_login_adder.getData().size() + "个");
                        for (int i = 0; i < modle_login_adder.getData().size(); i++) {
                            // Each row is saved separately, so a failing row is logged with its
                            // ids and the remaining rows are still stored.
                            try {
                                dbManager.save(modle_login_adder.getData().get(i));
                            } catch (DbException e) {
                                e.printStackTrace();
                                Log.e("modle_loginsa", e.getMessage());
                                Log.e("modle_loginsa", modle_login_adder.getData().get(i).getFV_CDE());
                                Log.e("modle_loginsa", modle_login_adder.getData().get(i).getHOSPID());
                                Log.e("modle_loginsa", modle_login_adder.getData().get(i).getHOSPNM());
                            }
                        }
                    } else {
                        hospital_name_logins.setText("");
                    }
                    break;
                case 3:
                    // Message 3 requests a forced update and message 4 an optional one. Both read
                    // modle_type and finalServerVersion, which getUpdateCode fills in.
                    updateForce(true);
                    break;
                case 4:
                    updateForce(false);
                    break;
            }
        }
    };
    /**
     * Upper-case digit table for byteToHexString, indexed by a nibble value from 0 to 15.
     */
    private static final String[] hexDigits = {"0", "1", "2", "3", "4", "5", "6", "7",
            "8", "9", "A", "B", "C", "D", "E", "F"};
    private static final int INSTALL_PACKAGES_REQUESTCODE = 1001;
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static final int REQUEST_CODE_UNKNOWN_APP = 2001;

    private static final int REQUEST_CODE_WRITE_STORAGE = 1002;

    /**
     * Order matters. Views are bound first, then the watchers and click handler are attached, then
     * the location client starts; its listener posts to the handler, which uses the bound views.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because the binder looks up each
        // required view by id and fails for any that is absent.
        setContentView(R.layout.activty_login);
        ButterKnife.bind(this);
        denglu = (TextView) findViewById(R.id.denglu);
        denglu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // into() adds the flag watchers and the login click handler. The watchers below are added
        // as well, so each text field ends up with two watchers: one for the flags and one for the
        // icons.
        into();
        getIntent().getStringExtra("Stringac");

        login_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the filled account icon while there is text and the plain one once the
                // field is emptied.
                if (s.length() > 0) {
                    zhanghao_icon.setImageResource(R.mipmap.zhanghao_icos);
                } else {
                    zhanghao_icon.setImageResource(R.mipmap.user_icon);
                }
            }
        });
        psw_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same icon swap for the password field, based only on whether it is empty, not on
                // the 6-character rule.
                if (s.length() > 0) {
                    psw_icon.setImageResource(R.mipmap.psw_icos);
                } else {
                    psw_icon.setImageResource(R.mipmap.psw_icon);
                }
            }
        });
        HLApplication.getInstance().initEasemob();
        mLocationClient = new LocationClient(getApplicationContext());     //声明LocationClient类
        mLocationClient.registerLocationListener(myListener);    //注册监听函数
        // From here on, location fixes arrive in MyLocationListener until onDestroy stops the
        // client.
        mLocationClient.start();
        // Push client id, read once here and sent as CLIENTID in the login request.
        cid = PushManager.getInstance().getClientid(this);
    }

    public void into() {
        login_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    login_z = false;
                } else {
                    login_z = true;
                }
            }
        });
        psw_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The password is judged only by length: 6 or more characters counts as valid, and
                // the content is not checked.
                if (s.length() < 6) {
                    login_psw = false;
                } else {
                    login_psw = true;
                }
            }
        });
        // The checks run in order and stop at the first failure: account text, password length,
        // token presence, area label, then hospital label. Only when all pass are the four fields
        // saved and the hospital id check made.
        logins_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!login_z) {
                    ToastUtils.showShortToast("请输入正确的账号", Activty_login.this);
                } else if (!login_psw) {
                    ToastUtils.showShortToast("请输入正确的密码", Activty_login.this);
                } else if (Token.token == null) {
                    ToastUtils.showShortToast("请检查网络连接", Activty_login.this);
                } else if (dd_text.getText().toString().length() == 0) {
                    ToastUtils.showShortToast("请选择服务区域", Activty_login.this);
                } else if (hospital_name_logins.getText().toString().length() == 0) {
                    ToastUtils.showShortToast("请选择服务医院", Activty_login.this);
                } else {
                    // Credentials are saved even if the hospital id check below then fails, so the
                    // next gettoken call restores them.
                    SPUtils.put(Activty_login.this, "name", login_text.getText().toString());
                    SPUtils.put(Activty_login.this, "psw_text", psw_text.getText().toString());
                    SPUtils.put(Activty_login.this, "position_text", dd_text.getText().toString());
                    SPUtils.put(Activty_login.this, "hosp_text", hospital_name_logins.getText().toString());
                    // dataBean is null when no hospital was picked in this activity instance. A
                    // HOSPID saved by an earlier login still allows the attempt.
                    if (dataBean == null && !SPUtils.contains(Activty_login.this, "HOSPID")) {
                        ToastUtils.showShortToast("请选择医院", Activty_login.this);
                    } else {
                        my_loging = new My_loging();
                        my_loging.progress(Activty_login.this);
                        getlogin();
                    }
                }
            }
        });
    }

    /**
     * Sends two independent logins: the chat login and the HTTP login. Only the HTTP result
     * decides whether MainActivity opens, and the chat callback's error and progress hooks do
     * nothing.
     */
    public void getlogin() {
        String ans = null;
        // With no hospital picked in this session, this falls back to the HOSPID saved by an
        // earlier login.
        if (dataBean == null) {
            ans = (String) SPUtils.get(this, "HOSPID", "");
        } else {
            // The hospital id is lowercased and saved, and the chat user name is this prefix plus
            // the lowercased account. For example, HOSPID "AB12" and account "Doc1" give chat user
            // "ab12doc1".
            ans = dataBean.getHOSPID().toLowerCase();
            SPUtils.put(this, "HOSPID", ans);
        }
        // 登录环信聊天账号
        EMClient.getInstance().login(ans + login_text.getText().toString().toLowerCase(), "000000", new EMCallBack() {
            @Override
            public void onSuccess() {
                // After a chat login succeeds, this loads groups and conversations, then fetches
                // the contacts from the server and logs each one. A HyphenateException is only
                // printed.
                EMClient.getInstance().groupManager().loadAllGroups();
                EMClient.getInstance().chatManager().loadAllConversations();
                try {
                    List<String> contacts = EMClient.getInstance().contactManager().getAllContactsFromServer();
                    for (int i = 0; i < contacts.size(); i++) {
                        Log.e("mainssss", contacts.get(i));
                    }
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String error) {

            }

            @Override
            public void onProgress(int progress, String status) {

            }
        });
        Map<String, Object> params = new HashMap<>();
        MessageDigest messageDigest = null;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // The password is sent as the MD5 of its bytes in the platform default charset, written as
        // 32 upper-case hex digits.
        String pswMd5 = byteArrayToHexString(messageDigest.digest(psw_text.getText().toString().getBytes()));
        // NAME is the hospital id plus the account as typed, not lowercased. With a loaded list,
        // the id comes from the entry whose HOSPNM equals the hospital label, and the last match
        // wins. Without a list, the saved HOSPID is used.
        if (modle_login_adder != null) {
            for (int i = 0; i < modle_login_adder.getData().size(); i++) {
                if (hospital_name_logins.getText().toString().equals(modle_login_adder.getData().get(i).getHOSPNM())) {
                    params.put("NAME", modle_login_adder.getData().get(i).getHOSPID() + login_text.getText().toString());
                    SPUtils.put(this, "suprname", modle_login_adder.getData().get(i).getHOSPID() + login_text.getText().toString());
                    SPUtils.put(this, "hsopid", modle_login_adder.getData().get(i).getHOSPID());
                }
            }
        } else {
            params.put("NAME", (String) SPUtils.get(this, "HOSPID", "") + login_text.getText().toString());
            SPUtils.put(this, "suprname", (String) SPUtils.get(this, "hsopid", "") + login_text.getText().toString());
        }
        params.put("PWD", pswMd5);
        params.put("CLIENTID", cid);
        // CODE, CLIENTID and PWD are sent with NAME in a single request to the APP_N_DR_LOGIN
        // service.
        params.put("CODE", 1);
        HttpUtils.post(params, 1, "APP_N_DR_LOGIN", new SimpleCallback(this, true) {
            @Override
            public void success(JSONObject o) {
                // The progress dialog opened by the login click is closed on both success and
                // failure.
                my_loging.progressCancel();
                Log.e("woskas", o.toString());
                String ERRORCODE = null;
                try {
                    ERRORCODE = o.getJSONObject("data").getString("ERRORCODE");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // ERRORCODE -10 shows the disabled-account toast, -1 or -9 shows the server's
                // ERRORMSG, and any other code counts as success.
                if (ERRORCODE.equals("-10")) {
                    ToastUtils.showShortToast("该用户已被禁用请联系管理员", Activty_login.this);
                } else {
                    // The parsed response is kept in the static field Urse_login.urse_login.
                    Urse_login.urse_login = GsonUtils.getBean(o.toString(), Urse_login.class);
                    if (Urse_login.urse_login.getData().getERRORCODE().equals("-1") || Urse_login.urse_login.getData().getERRORCODE().equals("-9")) {
                        ToastUtils.showShortToast(Urse_login.urse_login.getData().getERRORMSG(), Activty_login.this);
                    } else {
                        // Resets type_intent so a later onResume would run the startup sequence
                        // again. When no area list was ever loaded, a fixed DATA_CODE value is
                        // saved.
                        type_intent = 0;
                        if (modle_login2 == null) {
                            SPUtils.put(Activty_login.this, "DATA_CODE", "aaass");
                        }
                        Intent intent = new Intent(Activty_login.this, MainActivity.class);
                        startActivity(intent);
                        BaseConfig.FRIST_BOOLEAN = false;
                        // Calling finish after startActivity takes the login screen off the back
                        // stack.
                        finish();
                        return;
                    }

                }

            }

            @Override
            public void fail() {
                my_loging.progressCancel();
            }
        });
    }

    @Override
    protected void onResume() {
        // Runs before super.onResume. When type_intent is 0, it reloads the token JSON saved under
        // "token" and subscribes a fresh subscriber to gget(). That triggers a token request, the
        // area list request, a second token request and getinto, in that order.
        if (type_intent == 0) {
            if (SPUtils.contains(this, "token")) {
                Token.token = GsonUtils.getBean((String) SPUtils.get(this, "token", ""), Token.class);
            }
            as = createSubscribler();
            das = gget();
            das.subscribe(as);
        }
        super.onResume();
    }

    private void controlKeyboardLayout(final View root, final View scrollToView) {
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                //获取root在窗体的可视区域
                root.getWindowVisibleDisplayFrame(rect);
                //获取root在窗体的不可视区域高度(被其他View遮挡的区域高度)
                int rootInvisibleHeight = root.getRootView().getHeight() - rect.bottom;
                Log.i("tag", "最外层的高度" + root.getRootView().getHeight());
                //若不可视区域高度大于130，则键盘显示
                if (rootInvisibleHeight > 130) {
                    int[] location = new int[2];
                    //获取scrollToView在窗体的坐标
                    scrollToView.getLocationInWindow(location);
                    //计算root滚动高度，使scrollToView在可见区域的底部
                    int scrollHeight = (location[1] + scrollToView.getHeight()) - rect.bottom;
                    root.scrollTo(0, scrollHeight);
                } else {
                    //键盘隐藏
                    root.scrollTo(0, 0);
                }
            }
        });
    }

    /**
     * 转换字节数组为16进制字串
     *
     * @param b 字节数组
     * @return 16进制字串
     */
    private static String byteArrayToHexString(byte[] b) {
        // Each byte becomes two characters, so a 16-byte MD5 digest becomes 32 characters.
        StringBuffer resultSb = new StringBuffer();
        for (int i = 0; i < b.length; i++) {
            resultSb.append(byteToHexString(b[i]));
        }
        return resultSb.toString();
    }

    /**
     * 将一个字节转化成16进制形式的字符串
     */
    private static String byteToHexString(byte b) {
        // Maps a signed byte to 0–255, then splits it into a high and a low nibble. For example,
        // -1 becomes 255, giving 15 and 15, so "FF"; 10 gives 0 and 10, so "0A".
        int n = b;
        if (n < 0) {
            n = 256 + n;
        }
        int d1 = n / 16;
        int d2 = n % 16;
        return hexDigits[d1] + hexDigits[d2];
    }

    @OnClick({R.id.dw_view, R.id.hospital_name_login})
    public void onViewClicked(View view) {
        List<Modle_login_adder.DataBean> dataBeen = null;
        switch (view.getId()) {
            case R.id.dw_view:
                // The area button first refreshes the token and restores the saved fields. It then
                // either fetches the area list, with no popup on that tap, or shows the popup
                // under icos_view.
                gettoken(BaseConfig.SERVER_URL);
                if (modle_login2 == null) {
                    Log.e("rejis", "nisdassd");
                    getaddess(2);
                } else {
                    showpopw(icos_view);
                }
                break;
            case R.id.hospital_name_login:
                // Cached hospital rows are read to decide whether the list screen has anything to
                // offer. It opens when either the in-memory list or the cache is non-empty, and
                // its result returns through request code 2. type_intent is set to 1 first so
                // onResume skips the startup requests on return.
                daoConfig = new DbManager.DaoConfig();
                dbManager = x.getDb(daoConfig);
                try {
                    dataBeen = dbManager.findAll(Modle_login_adder.DataBean.class);
                } catch (DbException e) {
                    e.printStackTrace();
                }
                if (modle_login_adder != null) {
                    type_intent = 1;
                    startActivityForResult(new Intent(this, Acitivty_hlist.class), 2);
                } else if (dataBeen != null && dataBeen.size() != 0) {
                    type_intent = 1;
                    startActivityForResult(new Intent(this, Acitivty_hlist.class), 2);
                } else {
                    ToastUtils.showShortToast("该地区暂无医院", this);
                }
                break;
        }
    }

    /**
     * Builds one row per area in modle_login2 and shows them in a focusable popup below the
     * anchor. Tapping a row saves that area's codes and URLs, publishes it as
     * Modle_login.dataBeans, and chains two requests: a token from the area's APP_URL, then, on
     * success, that area's hospitals.
     */
    private void showpopw(View view) {
        /**窗口透明度*/
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.utli_layout, null);
        for (int i = 0; i < modle_login2.getData().size(); i++) {
            View view_1 = LayoutInflater.from(this).inflate(R.layout.item_dispatching, null);
            TextView textView = (TextView) view_1.findViewById(R.id.itme_hpname);
            textView.setText(modle_login2.getData().get(i).getDATA_NAME());
            linearLayout.addView(view_1);
            // finalI captures the loop index so each row's listener reads its own area.
            final int finalI = i;
            view_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    postion_icon.setImageResource(R.mipmap.postion_uicons8);
                    Log.e("idsaa", finalI + "次" + modle_login2.getData().get(finalI).getAPP_URL());
                    dd_text.setText(modle_login2.getData().get(finalI).getDATA_NAME());
                    SPUtils.put(Activty_login.this, "position_text", dd_text.getText().toString());
                    SPUtils.put(Activty_login.this, "DATA_CODE", modle_login2.getData().get(finalI).getDATA_CODE());
                    SPUtils.put(Activty_login.this, "DATA_NAME", modle_login2.getData().get(finalI).getDATA_NAME());
                    // Area URLs are saved under two sets of keys: APP_URL and URL hold the same
                    // value, IMG matches APP_IMAGE_URL, and web matches APP_PAGE_URL.
                    SPUtils.put(Activty_login.this, "APP_URL", modle_login2.getData().get(finalI).getAPP_URL());
                    SPUtils.put(Activty_login.this, "APP_IMAGE_URL", modle_login2.getData().get(finalI).getAPP_IMAGE_URL());
                    SPUtils.put(Activty_login.this, "APP_PAGE_URL", modle_login2.getData().get(finalI).getAPP_PAGE_URL());
                    SPUtils.put(Activty_login.this, "wenjian", modle_login2.getData().get(finalI).getAPP_FILE_URL());
                    Modle_login.dataBeans = modle_login2.getData().get(finalI);
                    SPUtils.put(Activty_login.this, "URL", modle_login2.getData().get(finalI).getAPP_URL());
                    SPUtils.put(Activty_login.this, "IMG", modle_login2.getData().get(finalI).getAPP_IMAGE_URL());
                    SPUtils.put(Activty_login.this, "web", modle_login2.getData().get(finalI).getAPP_PAGE_URL());
                    SPUtils.put(Activty_login.this, "wenjian", modle_login2.getData().get(finalI).getAPP_FILE_URL());

                    Map<String, Object> maptoken = new HashMap<String, Object>();
                    maptoken.put("ClientID", "ANDROID");
                    maptoken.put("ClientSecret", "YOUR_CLIENT_SECRET");
                    maptoken.put("GrantType", "client_credentials");
                    // Same client-credentials body as gettoken, but posted to the chosen area's
                    // APP_URL.
                    JSONObject json_data = new JSONObject(maptoken);
                    HttpUtils.post(Modle_login.dataBeans.getAPP_URL(), json_data, new SimpleCallback(Activty_login.this, 1) {
                        @Override
                        public void success(JSONObject o) {
                            // An existing token only gets its first access token replaced, keeping
                            // its other data; otherwise the whole response becomes the token. The
                            // raw response is saved under "token", which onResume reloads.
                            if (Token.token != null) {
                                Token token_2 = GsonUtils.getBean(o.toString(), Token.class);
                                Token.token.getData().get(0).setAccess_token(token_2.getData().get(0).getAccess_token());
                            } else {
                                Log.e("my_token", "null222");
                                Token.token = GsonUtils.getBean(o.toString(), Token.class);
                            }
                            SPUtils.put(Activty_login.this, "token", o.toString());

                            // Observable.just calls this action synchronously on the current
                            // thread; the emitted value is not read.
                            Observable.just("dddd").subscribe(new Action1<String>() {
                                @Override
                                public void call(String s) {
                                    // The hospital label and list are cleared before the request,
                                    // so a failed request leaves no hospital from the previous
                                    // area.
                                    hospital_name_logins.setText("");
                                    modle_login_adder = null;
                                    Map<String, Object> parsm = new HashMap<String, Object>();
                                    parsm.put("AREAID", modle_login2.getData().get(finalI).getDATA_CODE());
                                    HttpUtils.post(parsm, 1, "APP_HOSP_GET_BY_AREAID", new SimpleCallback(Activty_login.this) {
                                        @Override
                                        public void success(JSONObject o) {
                                            modle_login_adder = GsonUtils.getBean(o.toString(), Modle_login_adder.class);
                                            // Each hospital's SPELL_CDE gets its HOSPID appended.
                                            // For example, "abc" with id "h1" becomes "abch1".
                                            for (int i = 0; i < modle_login_adder.getData().size(); i++) {
                                                String ans = modle_login_adder.getData().get(i).getSPELL_CDE() + modle_login_adder.getData().get(i).getHOSPID();
                                                modle_login_adder.getData().get(i).setSPELL_CDE(ans);
                                            }
                                            // Message 2 caches the list on the main thread. The
                                            // first hospital is preselected as dataBean, and the
                                            // popup closes after either success or failure.
                                            handler.sendEmptyMessage(2);
                                            if (modle_login_adder.getData().size() != 0) {
                                                yiyuan_icons.setImageResource(R.mipmap.yiyuan_icoss);
                                                hospital_name_logins.setText(modle_login_adder.getData().get(0).getHOSPNM());
                                                SPUtils.put(Activty_login.this, "hosp_text", hospital_name_logins.getText().toString());
                                                dataBean = modle_login_adder.getData().get(0);
                                            }
                                            popupWindow.dismiss();
                                            Log.e("nihaoshijie", o.toString());
                                        }

                                        @Override
                                        public void fail() {
                                            popupWindow.dismiss();
                                        }
                                    });
                                }
                            });
                        }

                        @Override
                        public void fail() {
                            if (Token.token == null) {
                                Log.e("login_view", "login_view1");
                            } else {
                                Log.e("login_view", "login_view2");
                            }
                        }
                    });
                }
            });
        }
        // Width is a fixed 780 pixels, and the true argument makes the popup focusable. With a
        // background set and outside touches enabled, a touch outside dismisses it.
        popupWindow = new PopupWindow(linearLayout, 780, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // The overload that takes a gravity exists from API 19. Here 3 is Gravity.LEFT, which
        // lines the popup up with the anchor's left edge.
        if (Build.VERSION.SDK_INT >= 19) {
            popupWindow.showAsDropDown(view, 0, 0, 3);
        } else {
            popupWindow.showAsDropDown(view);
        }

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full window opacity whenever the popup closes.
                lp.alpha = 1.0f;//设置背景透明度
                getWindow().setAttributes(lp);
            }
        });
    }

    public void getinto() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式为高精度

        option.setCoorType("bd09ll");//设置返回的定位结果坐标系

        int span = 1000;
        option.setScanSpan(span);//设置发起定位请求的间隔

        option.setOpenGps(true);//使用gps

        option.setLocationNotify(true);//gps有效时输出GPS结果

        option.setIgnoreKillProcess(false);

        option.SetIgnoreCacheException(false);

    }

    /**
     * 当前定位信息
     */
    class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            double latitude = bdLocation.getLatitude();
            double longitude = bdLocation.getLongitude();
            double accuracy = bdLocation.getRadius();
            Log.e("wocssss", "latitude" + latitude);
            Log.e("wocssss", "longitude" + longitude);

            Map<String, Object> longlat = new HashMap<>();
            longlat.put("LOCATION", latitude + "," + longitude);
            HttpUtils.post(longlat, 1, "APP_LOCATION_CITY_GET", new SimpleCallback(Activty_login.this) {
                @Override
                public void success(JSONObject object) {
                    Log.e("login_dddview", object.toString());
                    modle_login = GsonUtils.getBean(object.toString(), Modle_login2.class);
                    // The fix arrives after onResume's chain has completed, so the area is preset here.
                    if (!modle_login.getData().getAREA_CODE().equals("-1")) {
                        // The label update goes through the handler, so it runs on the main
                        // thread.
                        handler.sendEmptyMessage(1);
                    }
                }

                @Override
                public void fail() {

                }
            });

            String coorType = bdLocation.getCoorType();
            int locType = bdLocation.getLocType();
        }
    }

    private void gettoken(String url) {
        // Restores the saved account, password, area and hospital into the fields and swaps their
        // icons, then requests a client-credentials token from url. The password is restored only
        // when "name" exists, so the two come back together.
        Log.e("gettokesssn", "gettoken" + url);
        if (SPUtils.contains(this, "name")) {
            login_text.setText(SPUtils.get(this, "name", "as").toString());
        }
        if (SPUtils.contains(this, "name")) {
            psw_text.setText(SPUtils.get(this, "psw_text", "").toString());
        }
        if (SPUtils.contains(this, "position_text")) {
            postion_icon.setImageResource(R.mipmap.postion_uicons8);
            dd_text.setText(SPUtils.get(this, "position_text", "").toString());
        }
        if (SPUtils.contains(this, "hosp_text")) {
            yiyuan_icons.setImageResource(R.mipmap.yiyuan_icoss);
            hospital_name_logins.setText(SPUtils.get(this, "hosp_text", "").toString());
        }


        Map<String, Object> maptoken = new HashMap<String, Object>();

        maptoken.put("ClientID", "ANDROID");
        maptoken.put("ClientSecret", "YOUR_CLIENT_SECRET");
        maptoken.put("GrantType", "client_credentials");
        JSONObject json_data = new JSONObject(maptoken);
        HttpUtils.post(url, json_data, new SimpleCallback(this, 1) {
            @Override
            public void success(JSONObject o) {
                // Both branches replace Token.token with the whole response. The first entry's
                // access token is also saved under "tokanupr".
                if (Token.token != null) {
                    Token.token = GsonUtils.getBean(o.toString(), Token.class);
                } else {
                    Token.token = GsonUtils.getBean(o.toString(), Token.class);
                }
                SPUtils.put(Activty_login.this, "tokanupr", Token.token.getData().get(0).getAccess_token());
            }

            @Override
            public void fail() {
                // On failure this only logs whether an earlier token is still held.
                if (Token.token == null) {
                    Log.e("login_view", "login_view1");
                } else {
                    Log.e("login_view", "login_view2");
                }
            }
        });
    }

    private void getaddess(final int i) {
        // Posts an empty request for the open-area list and keeps the result in modle_login2.
        // Nothing is shown here; the next tap on the area button opens the popup from this list.
        Map<String, Object> params = new HashMap<String, Object>();    //请求参数
        HttpUtils.post(1, params, 1, "APP_OPEN_CITY_GET", new SimpleCallback(this, 1) {
            @Override
            public void success(JSONObject o) {
                modle_login2 = GsonUtils.getBean(o.toString(), Modle_login.class);
                Log.e("login_vissssew", o.toString());
            }

            @Override
            public void fail() {
                Log.e("wosssaa", "出错");
            }
        });
    }


    private Subscriber<String> createSubscribler() {
        // Maps each emitted code to a request: 1 and 4 both call gettoken with HttpUtils.ip, 3
        // loads the areas and 2 calls getinto.
        Subscriber<String> subscriber = new Subscriber<String>() {
            @Override
            public void onCompleted() {
                // Handles a location result that arrived before the sequence ended.
                // MyLocationListener posts message 1 itself for a result that arrives later.
                if (modle_login != null && !modle_login.getData().getAREA_CODE().equals("-1")) {
                    handler.sendEmptyMessage(1);
                }
                Log.e("woswd", "onCompleted");
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(String s) {
                if (s.equals("1")) {
                    gettoken(HttpUtils.ip);
                } else if (s.equals("2")) {
                    getinto();
                } else if (s.equals("3")) {
                    getaddess(0);
                } else if (s.equals("4")) {
                    gettoken(HttpUtils.ip);
                }
            }
        };

        return subscriber;
    }

    private Observable<String> gget() {
        // Emits synchronously on the subscribing thread, so all four onNext calls and onCompleted
        // run before subscribe returns in onResume.
        Observable<String> observables = Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                subscriber.onNext("4");
                subscriber.onNext("3");
                subscriber.onNext("1");
                subscriber.onNext("2");
                subscriber.onCompleted();
            }
        });
        return observables;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key closes every activity through AppManager and ends the process. Returning
        // true consumes it, and any other key goes to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AppManager.getInstance().finishAllActivity();
            System.exit(0);
        }
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Detaches the listener and stops the location updates started in onCreate.
        mLocationClient.unregisterLocationListener(myListener);
        mLocationClient.stop();
        super.onDestroy();
    }

    /**
     * 更新应用包
     */
    private String mSavePath = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + "wisda.apk";                               //APK下载路径
    private String mDownloadUrl = "";                                       //APK下载地址

    private void updateForce(boolean isForce) {
        // Builds the update prompt from modle_type's name, APK path and update info, plus
        // finalServerVersion. isForce carries the forced or optional choice from message 3 or 4.
        UpdateAppUtils.from(this)
                .checkBy(1002)
                .serverVersionCode(finalServerVersion)
                .serverVersionName(modle_type.getData().getAPPNAME())
                .apkPath(modle_type.getData().getURL())
                .showNotification(true)
                .updateInfo(modle_type.getData().getUPGRADEINFO())
                .downloadBy(1004)
                .isForce(isForce)
                .update();
    }

    /**
     * 处理权限回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.e("nusfffasf", "dadada");
        // Only request code 1002 is handled. A denial shows a toast pointing to the app's
        // settings, and a grant starts the APK download.
        switch (requestCode) {
            case REQUEST_CODE_WRITE_STORAGE:
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED)
                    ToastUtil.showShort("请到设置-应用管理中打开应用的读写权限");
                else
                    downloadAPK();
                break;
            default:
                break;
        }
    }

    /**
     * 授权回调方法
     *
     * @param requestCode 请求码
     * @param resultCode  返回码(RESULT_OK='-1')
     * @param data        返回数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 2001 starts the download whatever the result code. Request 2 comes from the
        // hospital list, and its "wokoa" extra replaces dataBean and the hospital label. A null
        // intent keeps the current choice.
        if (requestCode == REQUEST_CODE_UNKNOWN_APP) {
            Log.e("sda", resultCode + "");
            downloadAPK();
        }
        if (requestCode == 2 && data != null) {
            dataBean = (Modle_login_adder.DataBean) data.getSerializableExtra("wokoa");
            if (dataBean != null) {
                hospital_name_logins.setText(dataBean.getHOSPNM());
                Log.e("wodssssdsa", "ssdsada");
            }
        }
    }

    /**
     * 开启服务下载
     */
    private void downloadAPK() {
        // Passes the save path and download URL to AppUpdateService, which does the download.
        AppUpdateService.start(this, mSavePath, mDownloadUrl);
    }

    /**
     * 获取网络版本号
     */
    private void getUpdateCode() {
        // Fetches edition info only while modle_type is null. If CODE exceeds the installed
        // versionCode, message 3 forces an update; otherwise, if EDITION exceeds it, message 4
        // offers one. For example, installed 5 and CODE 6 gives a forced update to 6; CODE 5 and
        // EDITION 7 gives an optional update to 7.
        if (modle_type == null) {
            Log.e("wohome", "main");
            Map<String, Object> param = new HashMap<>();
            param.put("DICT_CDE", "DOCCONFIG");
            HttpUtils.postgetvie(param, "APP_N_ANDROID_EDITION", new SimpleCallback(Activty_login.this) {
                @Override
                public void success(JSONObject o) {
                    modle_type = GsonUtils.getBean(o.toString(), Modle_type.class);
                    Log.e("wodeshijie", o.toString());
                    int serverCode =
                            Integer.parseInt(modle_type.getData().getCODE());
                    int serverVersion = Integer.parseInt(modle_type.getData().getEDITION());
                    Log.e("wori", "versionName" + serverCode);
                    PackageManager packageManager = getPackageManager();
                    PackageInfo packInfo = null;
                    try {
                        packInfo = packageManager.getPackageInfo(getPackageName(), 0);
                        Log.e("版本号", "success: " + packInfo);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                    Log.e("wokss", packInfo.versionCode + "aaaaaaaaaa");
                    if (serverCode > packInfo.versionCode) {
                        finalServerVersion = serverCode;
                        Log.e("wokss", "ssssssssss");
                        handler.sendEmptyMessage(3);
                    } else if (serverVersion > packInfo.versionCode) {
                        Log.e("wokss", "ccccccccccc");
                        finalServerVersion = serverVersion;
                        handler.sendEmptyMessage(4);
                    }

                }

                @Override
                public void fail() {

                }
            });
        }
    }
}
