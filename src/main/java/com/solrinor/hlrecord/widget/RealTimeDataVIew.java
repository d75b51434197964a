package com.solrinor.hlrecord.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.solrinor.hlrecord.R;

/**
 * Live waveform of the microphone: each 10 ms of 16 kHz 16-bit PCM becomes one bar as tall as its
 * loudest sample; the newest bar is at the right and older ones move left until they drop off.
 */
public class RealTimeDataVIew extends View {
    /**
     * 10 ms at 16 kHz.
     */
    private static final int SAMPLES_PER_BAR = 160;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private float[] levels = new float[0];
    private int count;
    private int next;

    public RealTimeDataVIew(Context context) {
        this(context, null);
    }

    public RealTimeDataVIew(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        paint.setColor(getResources().getColor(R.color.colorOne));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        synchronized (this) {
            levels = new float[Math.max(1, (int) (w / (3 * density)))];
            count = 0;
            next = 0;
        }
    }

    /**
     * May be called from any thread.
     */
    public void addData(byte[] pcm) {
        synchronized (this) {
            // Not laid out yet (or hidden): no bars to keep
            if (levels.length == 0) {
                return;
            }
            for (int start = 0; start + 1 < pcm.length; start += 2 * SAMPLES_PER_BAR) {
                int end = Math.min(pcm.length - 1, start + 2 * SAMPLES_PER_BAR);
                int max = 0;
                for (int i = start; i < end; i += 2) {
                    max = Math.max(max, Math.abs((short) ((pcm[i] & 0xff) | (pcm[i + 1] << 8))));
                }
                levels[next] = max / 32768f;
                next = (next + 1) % levels.length;
                count = Math.min(count + 1, levels.length);
            }
        }
        postInvalidate();
    }

    public void clear() {
        synchronized (this) {
            count = 0;
            next = 0;
        }
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float barWidth = 2 * density;
        float step = 3 * density;
        float centerY = getHeight() / 2f;
        synchronized (this) {
            for (int i = 0; i < count; i++) {
                // i = 0 is the newest bar, drawn at the right edge
                float level = levels[(next - 1 - i + levels.length) % levels.length];
                float half = Math.max(density / 2, level * centerY);
                float right = getWidth() - i * step;
                canvas.drawRect(right - barWidth, centerY - half, right, centerY + half, paint);
            }
        }
    }
}
