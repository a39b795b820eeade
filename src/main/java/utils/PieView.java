package utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Pie chart: each value is drawn as an arc whose angle is its share of the total. Nothing sets
 * data on it (the only screen builds it bare), so it shows its sample values.
 */
public class PieView extends View {

    private float[] values = {30f, 25f, 20f, 15f, 10f};
    private int[] colors = {Color.rgb(84, 145, 255), Color.rgb(255, 150, 80), Color.rgb(80, 200, 120),
            Color.rgb(240, 90, 90), Color.rgb(160, 120, 230)};
    private Paint paint;
    private RectF rectF = new RectF();

    public PieView(Context context) {
        this(context, null);
    }

    public PieView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float total = 0;
        for (float value : values) {
            total += value;
        }
        if (total <= 0) {
            return;
        }
        float radius = Math.min(getWidth(), getHeight()) * 0.4f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        rectF.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float startAngle = -90;
        for (int i = 0; i < values.length; i++) {
            float sweep = values[i] / total * 360f;
            paint.setColor(colors[i % colors.length]);
            canvas.drawArc(rectF, startAngle, sweep, true, paint);
            startAngle += sweep;
        }
    }
}
