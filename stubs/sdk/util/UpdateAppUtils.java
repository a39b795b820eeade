// Stand-in for the UpdateAppUtils library (package util): checks the server's app version and hands the new apk to the browser.
package util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

/**
 * Chained builder: from(activity)...update(). update() compares the server version with the
 * installed app's (by versionCode when checkBy is CHECK_BY_VERSION_CODE, otherwise by versionName)
 * and, when the server has a different newer one, opens apkPath with an ACTION_VIEW intent so the
 * browser downloads it (downloadBy DOWNLOAD_BY_BROWSER, the only way this stand-in downloads).
 * With an equal or older server version nothing happens.
 */
public class UpdateAppUtils {
    public static final int CHECK_BY_VERSION_NAME = 1001;
    public static final int CHECK_BY_VERSION_CODE = 1002;
    public static final int DOWNLOAD_BY_APP = 1003;
    public static final int DOWNLOAD_BY_BROWSER = 1004;

    private final Activity activity;
    private int checkBy = CHECK_BY_VERSION_CODE;
    private int serverVersionCode;
    private String serverVersionName;
    private String apkPath;
    private boolean showNotification;
    private String updateInfo;
    private int downloadBy = DOWNLOAD_BY_BROWSER;
    private boolean isForce;

    private UpdateAppUtils(Activity activity) {
        this.activity = activity;
    }

    public static UpdateAppUtils from(Activity activity) {
        return new UpdateAppUtils(activity);
    }

    public UpdateAppUtils checkBy(int checkBy) {
        this.checkBy = checkBy;
        return this;
    }

    public UpdateAppUtils serverVersionCode(int serverVersionCode) {
        this.serverVersionCode = serverVersionCode;
        return this;
    }

    public UpdateAppUtils serverVersionName(String serverVersionName) {
        this.serverVersionName = serverVersionName;
        return this;
    }

    public UpdateAppUtils apkPath(String apkPath) {
        this.apkPath = apkPath;
        return this;
    }

    public UpdateAppUtils showNotification(boolean showNotification) {
        this.showNotification = showNotification;
        return this;
    }

    public UpdateAppUtils updateInfo(String updateInfo) {
        this.updateInfo = updateInfo;
        return this;
    }

    public UpdateAppUtils downloadBy(int downloadBy) {
        this.downloadBy = downloadBy;
        return this;
    }

    public UpdateAppUtils isForce(boolean isForce) {
        this.isForce = isForce;
        return this;
    }

    public void update() {
        PackageInfo info;
        try {
            info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("UpdateAppUtils", "own package not found", e);
            return;
        }
        boolean newer;
        if (checkBy == CHECK_BY_VERSION_CODE) {
            newer = serverVersionCode > info.versionCode;
        } else {
            newer = serverVersionName != null && !serverVersionName.equals(info.versionName);
        }
        Log.i("UpdateAppUtils", "server " + serverVersionCode + "/" + serverVersionName + ", installed "
                + info.versionCode + "/" + info.versionName + (newer ? ": update (" + updateInfo + ")" : ": up to date")
                + (isForce ? ", forced" : ""));
        if (!newer || apkPath == null || apkPath.isEmpty()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(apkPath));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.e("UpdateAppUtils", "no browser for " + apkPath, e);
        }
    }
}
