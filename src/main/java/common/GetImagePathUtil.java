/*
 * Two media helpers: one turns a Uri into a file-system path, and the other inserts a bitmap into
 * the image store at most once by remembering the returned Uri string in a map the caller owns.
 */
package common;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.Map;

/**
 * Uri 转成文件路径
 */
public class GetImagePathUtil {
    /** file: 或无 scheme 的取路径；content: 的查媒体库的 DATA 列，查不到为 null */
    public static String getRealFilePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        String data = null;
        // A Uri with no scheme is treated as a plain path.
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            // Only the DATA column is requested; other schemes, a null cursor or an empty result
            // leave data null.
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                cursor.close();
            }
        }
        return data;
    }

    /** 位图只写入媒体库一次，之后从 inserted 取回它的 Uri；写入失败为 null */
    public static String insertOnce(ContentResolver resolver, Map<Bitmap, String> inserted, Bitmap bitmap) {
        // A failed insert is not stored in the map, so the next call for the same bitmap tries
        // again.
        String uri = inserted.get(bitmap);
        if (uri == null) {
            uri = MediaStore.Images.Media.insertImage(resolver, bitmap, null, null);
            if (uri != null) {
                inserted.put(bitmap, uri);
            }
        }
        return uri;
    }
}
