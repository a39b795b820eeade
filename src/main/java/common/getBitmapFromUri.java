/*
 * Opens the Uri twice. A bounds-only decode reads the size, then a second decode uses an integer
 * sample size so the longer side lands near 800 pixels.
 */
package common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * 从 Uri 读取图片，按整数倍缩小到长边约 800 像素
 */
public class getBitmapFromUri {
    public static Bitmap getBitmapFormUri1(Context context, Uri uri) throws IOException {
        InputStream input = context.getContentResolver().openInputStream(uri);
        BitmapFactory.Options onlyBounds = new BitmapFactory.Options();
        onlyBounds.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(input, null, onlyBounds);
        input.close();
        int width = onlyBounds.outWidth;
        int height = onlyBounds.outHeight;
        // A stream that cannot be decoded reports non-positive bounds, so null is returned before
        // the second decode.
        if (width <= 0 || height <= 0) {
            return null;
        }
        float hh = 800f;
        int be = 1;
        if (width > height && width > hh) {
            // Truncating division, e.g. 2000x1500 gives be 2 and a 1000x750 result; the decoder
            // rounds sample sizes down to a power of two.
            be = (int) (width / hh);
        } else if (width <= height && height > hh) {
            be = (int) (height / hh);
        }
        if (be <= 0) {
            be = 1;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = be;
        input = context.getContentResolver().openInputStream(uri);
        Bitmap bitmap = BitmapFactory.decodeStream(input, null, options);
        input.close();
        return bitmap;
    }
}
