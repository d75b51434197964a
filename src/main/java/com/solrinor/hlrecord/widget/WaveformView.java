package com.solrinor.hlrecord.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.solrinor.hlrecord.R;

/**
 * Whole-file waveform: vertical bars 2dp wide with 1dp gaps, each as tall as the loudest peak
 * (0..1) of its share of the file, mirrored about the middle.
 */
public class WaveformView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float density;
    private float[] peaks = new float[0];

    public WaveformView(Context context) {
        this(context, null);
    }

    public WaveformView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        paint.setColor(getResources().getColor(R.color.colorOne));
    }

    public void setDensity(float density) {
        this.density = density;
        invalidate();
    }

    public void setPeaks(float[] peaks) {
        this.peaks = peaks;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float barWidth = 2 * density;
        float step = barWidth + density;
        int count = (int) (getWidth() / step);
        float centerY = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            float peak = 0;
            int from = i * peaks.length / count;
            int to = Math.max(from + 1, (i + 1) * peaks.length / count);
            for (int j = from; j < to && j < peaks.length; j++) {
                peak = Math.max(peak, peaks[j]);
            }
            // 静音处也留一条细线
            float half = Math.max(density / 2, peak * centerY);
            canvas.drawRect(i * step, centerY - half, i * step + barWidth, centerY + half, paint);
        }
    }
}
