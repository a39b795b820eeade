/*
 * Redraws the source into a new bitmap of the same size through a shader-filled rounded rectangle,
 * then recycles the source, as Picasso requires when a new bitmap is returned.
 */
package custom;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation that keeps the whole picture and rounds its corners.
 */
public class LIN_yuan implements Transformation {

    @Override
    public Bitmap transform(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        // Corner radius is a tenth of the shorter side.
        float radius = Math.min(width, height) / 10f;
        // Some bitmaps report no config, so ARGB_8888 is used as a fallback, which also keeps the
        // cut corners transparent.
        Bitmap.Config config = source.getConfig() != null ? source.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap bitmap = Bitmap.createBitmap(width, height, config);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        source.recycle();
        return bitmap;
    }

    @Override
    public String key() {
        // A constant key is enough because the radius depends only on the image's own size, so
        // Picasso can reuse cached results.
        return "LIN_yuan";
    }
}
