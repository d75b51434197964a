package com.solrinor.hlrecord.widget.RecordWave;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * A small dot drifting inside a rectangle; each draw moves it one step and it turns back at the
 * rectangle's edges.
 */
public class PointFlake {
    private static final Random RANDOM = new Random();

    private final float left, top, right, bottom;
    private final Paint paint;
    private final float radius;
    private float x, y;
    private float speedX, speedY;

    private PointFlake(float left, float top, float right, float bottom, Paint paint) {
        this.left = Math.min(left, right);
        this.right = Math.max(left, right);
        this.top = Math.min(top, bottom);
        this.bottom = Math.max(top, bottom);
        this.paint = paint;
        radius = RANDOM.getRandom(2f, 5f);
        x = RANDOM.getRandom(this.left, this.right);
        y = RANDOM.getRandom(this.top, this.bottom);
        speedX = RANDOM.getRandom(-1f, 1f);
        speedY = RANDOM.getRandom(-1f, 1f);
    }

    public static PointFlake create(int left, int top, int right, int bottom, Paint paint) {
        return new PointFlake(left, top, right, bottom, paint);
    }

    public void draw(Canvas canvas) {
        x += speedX;
        y += speedY;
        if (x < left || x > right) {
            speedX = -speedX;
            x = Math.max(left, Math.min(right, x));
        }
        if (y < top || y > bottom) {
            speedY = -speedY;
            y = Math.max(top, Math.min(bottom, y));
        }
        canvas.drawCircle(x, y, radius, paint);
    }
}
