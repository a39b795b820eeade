package besa;

import android.app.Application;

import com.hyphenate.chat.EMClient;
import com.igexin.sdk.PushManager;

import org.xutils.x;

import custom.ToastUtil;

/**
 * 应用：初始化 xUtils、Toast、个推；环信在登录页初始化
 */
public class HLApplication extends Application {
    private static HLApplication instance;

    public static HLApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        x.Ext.init(this);
        ToastUtil.sContext = this;
        PushManager.getInstance().initialize(this);
    }

    /** 初始化环信 */
    public void initEasemob() {
        EMClient.getInstance();
    }
}
