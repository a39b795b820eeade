/*
 * Wraps EasyPermissions in two static calls: checkPermission reports whether every given
 * permission is granted, and requestPermission asks for them, showing the tip and tagging the
 * request with code.
 */
package zenvidex.permission;

import android.app.Activity;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 权限检查工具类
 * 1.提供检查权限工具方法
 * 2.提供请求权限的工具方法
 */

public class PermissionManager {
    /**
     * 权限的检查
     */
    public static boolean checkPermission(Activity activity, String[] perms) {
        return EasyPermissions.hasPermissions(activity, perms);
    }

    /**
     * 请求权限
     */
    public static void requestPermission(Activity activity, String tip, int code, String[] perms) {
        EasyPermissions.requestPermissions(activity, tip, code, perms);
    }


}
