// Stand-in for the Hyphenate (Easemob) IM SDK: the client singleton of an in-process chat and call hub.
package com.hyphenate.chat;

import android.content.Context;

import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMCallBack;

import java.util.Locale;

/**
 * Every account lives in this process: login only records which account this device acts as
 * (any password is accepted; account names are case-insensitive and kept in lower case) and
 * reports onSuccess on the main thread. Messages and calls go between accounts through
 * chatManager() and callManager(); "the other side" is simply another account logging in here.
 */
public class EMClient {
    /** Error code given to onError for an empty user name. */
    public static final int INVALID_USER_NAME = 101;

    private static final EMClient INSTANCE = new EMClient();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final EMChatManager chatManager = new EMChatManager(this);
    private final EMGroupManager groupManager = new EMGroupManager();
    private final EMContactManager contactManager = new EMContactManager(this);
    private final EMCallManager callManager = new EMCallManager(this);
    private volatile String currentUser;
    private Context appContext;

    private EMClient() {
    }

    public static EMClient getInstance() {
        return INSTANCE;
    }

    /** Keeps the application context, through which an incoming call is broadcast. */
    public void init(Context context, EMOptions options) {
        appContext = context.getApplicationContext();
    }

    Context context() {
        return appContext;
    }

    public void login(String username, String password, final EMCallBack callback) {
        final String user = normalize(username);
        if (user == null || user.isEmpty()) {
            post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(INVALID_USER_NAME, "user name is empty");
                }
            });
            return;
        }
        currentUser = user;
        callManager.ringIfCallee();
        post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess();
            }
        });
    }

    /** The account this device is logged in as, or null. */
    public String getCurrentUser() {
        return currentUser;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public EMContactManager contactManager() {
        return contactManager;
    }

    public EMCallManager callManager() {
        return callManager;
    }

    static String normalize(String username) {
        return username == null ? null : username.trim().toLowerCase(Locale.ROOT);
    }

    void post(Runnable r) {
        mainHandler.post(r);
    }
}
