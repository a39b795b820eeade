/*
 * Stores and reads single values in the private preferences file share_data. It chooses the typed
 * SharedPreferences method from the runtime type of the value when saving, or of the default when
 * reading. Writes go through apply, so they are committed in the background.
 */
package utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 读写
 */
public class SPUtils {
    /** 保存的文件名 */
    public static final String FILE_NAME = "share_data";

    /** 按值的类型保存（String、Integer、Boolean、Float、Long，其他类型存 toString()） */
    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Any other type, null included, is stored as its string form: null becomes "null",
            // and reading such a value back needs a String default.
            editor.putString(key, String.valueOf(object));
        }
        editor.apply();
    }

    /** 按默认值的类型读取，没有时返回默认值 */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        if (defaultObject instanceof String) {
            // The default's type must match how the key was stored; a mismatch makes
            // SharedPreferences throw ClassCastException.
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // A null default, or a default of any other type, reads nothing and returns null.
        return null;
    }

    /** 删除一个键 */
    public static void remove(Context context, String key) {
        // Like put, this is applied in the background, so an immediate contains may still see the
        // key.
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().remove(key).apply();
    }

    /** 是否保存过这个键 */
    public static boolean contains(Context context, String key) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).contains(key);
    }
}
