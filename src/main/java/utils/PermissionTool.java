/*
 * Two permission checks: one tries to open the default camera and reports whether that works, and
 * the other tells whether every entry of a permission request result was granted.
 */
package utils;

import android.content.pm.PackageManager;
import android.hardware.Camera;

/**
 * 权限检查
 */
public class PermissionTool {
    /** 能否打开相机（没权限或被占用时打不开） */
    public static boolean isCameraCanUse() {
        Camera camera = null;
        try {
            camera = Camera.open();
            camera.setParameters(camera.getParameters());
        } catch (Exception e) {
            return false;
        } finally {
            // Releases the camera on both the success and the failure path, so the check does not
            // leave it held.
            if (camera != null) {
                camera.release();
            }
        }
        return true;
    }

    /** 一次申请的权限是否全部授予（申请被取消时结果为空） */
    public static boolean allGranted(int[] grantResults) {
        if (grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
