/*
 * Shared constants: a permission request code, rationale text and permission array meant to be
 * passed together, plus two activity request codes.
 */
package zenvidex.db;

import android.Manifest;

/**
 * 常量
 */
public final class Constance {

    /**
     * 权限定义
     */
    public static final int WRITE_PERMISSION_CODE = 110;
    public static final String WRITE_PERMISSION_TIP = "为了正常使用，请允许读写权限!";
    public static final String[] PERMS_WRITE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Activity的请求code
     */
    public static final int PICTURE_CODE = 10;
    public static final int GALLERY_CODE = 11;


}
