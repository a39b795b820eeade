/*
 * Returns the bytes allocated for a bitmap, or 0 for null.
 */
package common;

import android.graphics.Bitmap;

/**
 * 图片占用的字节数（打日志用）
 */
public class bitmapsize {
    public static int getBitmapSize(Bitmap bitmap) {
        if (bitmap == null) {
            return 0;
        }
        return bitmap.getAllocationByteCount();
    }
}
