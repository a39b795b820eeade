/*
 * Draws WAVE_COUNT filled white circles at the view's centre, computing each radius and alpha from
 * the time since construction, then schedules its own next frame. Each circle runs the same
 * DURATION cycle, growing from zero radius at alpha 120 to full radius at alpha 0. The circles are
 * offset from each other by equal shares of the cycle.
 */
package custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ripple animation for the calling screen: circles grow from the centre and fade out.
 */
public class WaveView extends View {

    private static final int WAVE_COUNT = 3;
    private static final long DURATION = 3000;

    private Paint paint;
    private long startTime;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        startTime = System.currentTimeMillis();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Half the shorter side, so the largest circle still fits inside the view.
        float maxRadius = Math.min(cx, cy);
        long elapsed = System.currentTimeMillis() - startTime;
        for (int i = 0; i < WAVE_COUNT; i++) {
            // With elapsed at 500 the three fractions are about 0.17, 0.5 and 0.83. The resulting
            // alphas are 100, 60 and 20, and the radii are those fractions of maxRadius.
            float fraction = ((elapsed + i * DURATION / WAVE_COUNT) % DURATION) / (float) DURATION;
            paint.setColor(Color.argb((int) (120 * (1 - fraction)), 255, 255, 255));
            canvas.drawCircle(cx, cy, maxRadius * fraction, paint);
        }
        // Keeps the animation going while the view is shown.
        if (getVisibility() == VISIBLE) {
            // Redraws about every 30 ms.
            postInvalidateDelayed(30);
        }
    }
}
