package utils;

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
            if (camera != null) {
                camera.release();
            }
        }
        return true;
    }
}
