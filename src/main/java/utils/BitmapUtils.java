/*
 * Scales a bitmap to an exact width and height; it returns the source unchanged when the source is
 * null or either target size is zero.
 */
package utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * 图片缩放
 */
public class BitmapUtils {
    /** 缩放到 w x h 像素 */
    public static Bitmap scaleWithWH(Bitmap src, double w, double h) {
        if (src == null || w == 0 || h == 0) {
            return src;
        }
        int width = src.getWidth();
        int height = src.getHeight();
        Matrix matrix = new Matrix();
        // For example, 200x100 scaled to 100x100 gives x scale 0.5 and y scale 1.0.
        matrix.postScale((float) (w / width), (float) (h / height));
        return Bitmap.createBitmap(src, 0, 0, width, height, matrix, true);
    }
}
