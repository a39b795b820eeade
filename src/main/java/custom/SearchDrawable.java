/*
 * Draws a grey stroked circle with a diagonal handle. The shape is scaled to the smaller side of
 * the bounds and anchored at their top-left corner.
 */
package custom;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Draws a magnifier (search) icon within its bounds.
 */
public class SearchDrawable extends Drawable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SearchDrawable() {
        paint.setColor(Color.GRAY);
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float size = Math.min(b.width(), b.height());
        paint.setStrokeWidth(size / 10f);
        // With 100x100 bounds: stroke 10, radius 30 and centre (40,40). d is about 21.2, so the
        // handle runs from the circle's 45-degree point (61.2,61.2) to (90,90).
        float r = size * 0.3f;
        float cx = b.left + size * 0.4f;
        float cy = b.top + size * 0.4f;
        canvas.drawCircle(cx, cy, r, paint);
        float d = (float) (r / Math.sqrt(2));
        canvas.drawLine(cx + d, cy + d, b.left + size * 0.9f, b.top + size * 0.9f, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Only strokes are painted, so the rest of the bounds stays transparent.
        return PixelFormat.TRANSLUCENT;
    }
}
