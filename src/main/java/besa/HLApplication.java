/*
 * Runs library setup once per process when the application object is created, and keeps that
 * object in a static field for getInstance.
 */
package besa;

import android.app.Application;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.igexin.sdk.PushManager;

import org.xutils.x;

import custom.ToastUtil;

/**
 * 应用：初始化 xUtils、Toast、个推、环信（自动登录不经过登录页）
 */
public class HLApplication extends Application {
    private static HLApplication instance;

    public static HLApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any library setup; getInstance returns null until onCreate reaches this line.
        instance = this;
        x.Ext.init(this);
        ToastUtil.sContext = this;
        PushManager.getInstance().initialize(this);
        initEasemob();
    }

    /** 初始化环信 */
    public void initEasemob() {
        EMClient.getInstance().init(this, new EMOptions());
    }
}
