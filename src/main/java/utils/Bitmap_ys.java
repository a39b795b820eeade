/*
 * Reads only the file's dimensions first, picks an integer sample size from the side that exceeds
 * its limit, and then decodes the pixels at that reduced size.
 */
package utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * 图片压缩
 */
public class Bitmap_ys {
    /** 按像素压缩：读本地图片时整数倍缩小到约 480x800 以内 */
    public static Bitmap compressPixel(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int w = options.outWidth;
        int h = options.outHeight;
        float ww = 480f;
        float hh = 800f;
        int be = 1;
        // For example, 1600x1200 is wider than tall and over 800, so be = 1600/800 = 2; a
        // landscape width is compared with 800, not 480.
        if (w > h && w > hh) {
            be = (int) (w / hh);
        } else if (w <= h && h > hh) {
            be = (int) (h / hh);
        } else if (w > ww) {
            be = (int) (w / ww);
        }
        if (be <= 0) {
            be = 1;
        }
        options.inJustDecodeBounds = false;
        // The decoder treats values below 1 as 1 and may round other values down to a power of
        // two.
        options.inSampleSize = be;
        return BitmapFactory.decodeFile(path, options);
    }
}
