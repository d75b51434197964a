/*
 * Animates a decaying sine wave: each frame samples 65 evenly spaced points and builds the curve
 * mirrored above and below the horizontal centre, plus a flatter centre copy, then overlays seven
 * point flakes. Sizes, sampling arrays and flakes are set up on the first onRender call from the
 * canvas size and reused after that. The area between the two mirrored paths is filled inside an
 * offscreen layer using crest and crossing points found during sampling, then the three paths are
 * stroked in separate colours. pause and recovery change only amplitude, which scales every
 * sampled value.
 */
package com.solrinor.hlrecord.widget.RecordWave;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Xfermode;
import android.util.AttributeSet;
import android.util.SparseArray;

import com.solrinor.hlrecord.R;

/**
 * <p/>
 * 谐波音效图形
 */
public class RecordWaveView extends RenderView {
    private static final String TAG = "WaveView";

    /**
     * Sampling uses SAMPLING_SIZE + 1 points, so x runs from 0 to width inclusive in steps of
     * width/64.
     */
    private static final int SAMPLING_SIZE = 64;

    private static final int NUM_POINTFLAKES = 7;

    private final Paint paint = new Paint();
    private final Paint clearScreenPaint = new Paint();

    private int regionStartColor = getResources().getColor(R.color.regionStartColor);
    private int regionCenterColor = getResources().getColor(R.color.regionCenterColor);
    private int regionEndColor = getResources().getColor(R.color.colorThird);

    private int width, height, centerHeight;
    private int amplitude;
    private float samplingX[];
    private float mapX[];
    private final Path firstPath;
    private final Path secondPath;
    private final Path centerPath;
    private final float[][] crestAndCrossPints;
    private final RectF rectF;
    private final Xfermode clipXfermode;
    private final Xfermode clearXfermode;
    private final Xfermode srcXfermode;
    private final int backGroundColor;
    private PointFlake[] pointFlakes;

    public RecordWaveView(Context context) {
        this(context, null);
    }

    public RecordWaveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordWaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        paint.setDither(true);
        paint.setAntiAlias(true);

        firstPath = new Path();
        secondPath = new Path();
        centerPath = new Path();
        // Up to nine (x, y) points per frame, crests and centre crossings in alternation;
        // crossings store y = 0.
        crestAndCrossPints = new float[9][];
        for (int i = 0; i < 9; i++) {
            crestAndCrossPints[i] = new float[2];
        }
        rectF = new RectF();
        clipXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
        clearXfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        srcXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC);

        backGroundColor = Color.rgb(255, 255, 255);

        pointFlakes = new PointFlake[NUM_POINTFLAKES];
    }

    // cache of the decay factor, keyed by mapX * 1000
    SparseArray<Double> recessionFuncs = new SparseArray<Double>();

    /**
     * Returns sin(0.75π·mapX − π·(time mod 2)) times the decay (4 / (4 + mapX⁴))^2.5, so the wave
     * is tallest at mapX 0 and fades toward ±2. Example: at mapX 2 the decay is (4/20)^2.5 ≈
     * 0.018; at mapX 0 it is 1.
     */
    private double calcValue(final float mapX, final float time) {

        // The decay depends only on mapX, so it is cached under mapX truncated to thousandths;
        // only the sine term is recomputed each frame.
        int key = (int) (mapX * 1000);
        final double sin = Math.sin(Math.PI * 0.75 * mapX - Math.PI * 1 * (time % 2.0f));
        double rightPow;
        if (recessionFuncs.indexOfKey(key) >= 0) {
            rightPow = recessionFuncs.get(key);
        } else {
            rightPow = Math.pow((4 / (4 + Math.pow(mapX, 4))), 2.5);
            recessionFuncs.put(key, rightPow);
        }

        return (sin * rightPow);

    }

    @Override
    protected void onRender(Canvas canvas, long elapsedTime) {

        canvas.drawColor(getResources().getColor(R.color.colorPrimary));
        // samplingX being null marks the first frame, when sizes, sample positions and flakes are
        // computed from the canvas.
        if (samplingX == null) {
            width = canvas.getWidth();
            height = canvas.getHeight();
            centerHeight = height >> 1;
            // One eighth of the width, e.g. 135 px on a 1080 px canvas.
            amplitude = width >> 3;

            samplingX = new float[SAMPLING_SIZE + 1];
            mapX = new float[SAMPLING_SIZE + 1];

            float gap = width / (float) SAMPLING_SIZE;
            for (int i = 0; i <= SAMPLING_SIZE; ++i) {
                samplingX[i] = gap * i;
                // Maps x linearly onto [-2, 2]: i = 0 gives -2, i = 32 gives 0, i = 64 gives 2.
                mapX[i] = (samplingX[i] / width) * 4 - 2;
            }

            //初始化左右点
            final Paint pointFlakePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            pointFlakePaint.setColor(getResources().getColor(R.color.colorOne));
            pointFlakePaint.setStyle(Paint.Style.FILL);

            // Each flake's corners are fixed fractions of width and of amplitude around
            // centerHeight, computed with integer division.
            pointFlakes[0] = PointFlake.create(width/12, centerHeight-amplitude/3, width/8 , centerHeight+ amplitude/3 , pointFlakePaint);
            pointFlakes[1] = PointFlake.create(width/4, centerHeight-amplitude/5, width/4+20 , centerHeight+ amplitude/5 , pointFlakePaint);
            pointFlakes[2] = PointFlake.create(width/3, centerHeight-amplitude/3/8, width/3+5 , centerHeight+ amplitude/2 , pointFlakePaint);
            pointFlakes[3] = PointFlake.create(width/2, centerHeight-amplitude/5, width/9*5 , centerHeight+ amplitude/3*2, pointFlakePaint);
            pointFlakes[4] = PointFlake.create(width/3*2,centerHeight, width/4*3 , centerHeight+ amplitude/3*2 , pointFlakePaint);
            pointFlakes[5] = PointFlake.create(width/6*5, centerHeight-amplitude/4, width/8*7 , centerHeight, pointFlakePaint);
            pointFlakes[6] = PointFlake.create(width/9*8, centerHeight-amplitude/2, width/11*10 , centerHeight+ amplitude/3*2, pointFlakePaint);
        }

        // CLEAR wipes the whole canvas to transparent; the paint is then set back to SRC.
        clearScreenPaint.setXfermode(clearXfermode);
        canvas.drawPaint(clearScreenPaint);
        clearScreenPaint.setXfermode(srcXfermode);

        firstPath.rewind();
        secondPath.rewind();
        centerPath.rewind();

        firstPath.moveTo(0, centerHeight);
        secondPath.moveTo(0, centerHeight);
        centerPath.moveTo(0, centerHeight);

        float mx;
        float ny = 0f;

        // Elapsed milliseconds scaled so that the phase, taken modulo 2 in calcValue, repeats
        // every 1100 ms.
        float step = elapsedTime / 550.0f;
        float lastY;
        float x, y;
        mx = mapX[0];
        // y holds the current sample, ny the next and lastY the previous, so each step can compare
        // a point with both neighbours.
        y = (float) (calcValue(mx, step) * amplitude);

        lastY = 0f;

        int ci = 0;
        boolean motion = false;

        for (int i = 0; i <= SAMPLING_SIZE; ++i) {
            x = samplingX[i];
            if (i < SAMPLING_SIZE) {
                mx = mapX[i + 1];
                ny = (float) (calcValue(mx, step) * amplitude);
            }

            firstPath.lineTo(x, centerHeight + y);  // above the center horizontal line
            secondPath.lineTo(x, centerHeight - y); // blow the center horizontal line
            centerPath.lineTo(x, centerHeight + y / 5); // on the center horizontal line, but the amplitude is smaller

            float absLastY = Math.abs(lastY);
            float absY = Math.abs(y);
            float absNY = Math.abs(ny);

            // next, calc pos of crest and cross on center horizontal line
            if (i == 0 || i == SAMPLING_SIZE
                    || (motion && absY < absLastY && absY < absNY)) {

                // Both ends, and each local minimum of |y| after a crest, are stored as crossings
                // at y = 0; flipping motion makes crests and crossings alternate.
                crestAndCrossPints[ci][0] = x;
                crestAndCrossPints[ci++][1] = 0;
                motion = false;

            } else if (!motion && absY > absLastY && absY > absNY) {

                // A local maximum of |y| while not in motion is a crest; its signed y later sets
                // the half-height of a fill rectangle.
                crestAndCrossPints[ci][0] = x;
                crestAndCrossPints[ci++][1] = y;
                motion = true;

            }

            lastY = y;
            y = ny;

        }

        firstPath.lineTo(width, centerHeight);
        secondPath.lineTo(width, centerHeight);
        centerPath.lineTo(width, centerHeight);

        canvas.drawColor(Color.parseColor("#171A3D"));

        // Drawing until restoreToCount goes to an offscreen layer, so the SRC_IN rectangles below
        // show only where the wave fills were drawn, not over the background.
        int count = canvas.saveLayer(0, 0, width, height, null, Canvas.ALL_SAVE_FLAG);

        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(1);
        canvas.drawPath(firstPath, paint);
        canvas.drawPath(secondPath, paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.BLACK);
        paint.setXfermode(clipXfermode);

        float minX, maxX, minY;
        // Each crossing–crest–crossing triple at i-2, i-1, i spans one lobe; its rectangle runs
        // between the two crossings and reaches the crest height on both sides of the centre.
        for (int i = 2; i < ci; i += 2) {

            minX = crestAndCrossPints[i - 2][0];
            maxX = crestAndCrossPints[i][0];
            minY = crestAndCrossPints[i - 1][1];

            // Start and end colours are both colorPrimary, so each rectangle is one flat colour.
            paint.setShader(new LinearGradient(0, centerHeight + minY, 0, centerHeight - minY,
                    getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.colorPrimary), Shader.TileMode.MIRROR));

            rectF.set(minX, centerHeight + minY, maxX, centerHeight - minY);
            canvas.drawRect(rectF, paint);

        }

        // Shader and xfermode are cleared so the strokes below draw normally.
        paint.setShader(null);
        paint.setXfermode(null);

        // Composites the masked layer back onto the background colour drawn before it.
        canvas.restoreToCount(count);

        paint.setStrokeWidth(3);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(regionStartColor);
        canvas.drawPath(firstPath, paint);
        paint.setColor(regionEndColor);
        canvas.drawPath(secondPath, paint);
        paint.setColor(regionCenterColor);
        canvas.drawPath(centerPath, paint);

        //画左右框点

        for (PointFlake pointFlake : pointFlakes) {
            pointFlake.draw(canvas);
        }
    }

    /**
     * With amplitude 0 every sampled y is 0, so all three paths lie on the centre line until
     * recovery.
     */
    public void pause() {
        amplitude = 0;
    }

    /**
     * Restores the one-eighth-of-width amplitude using the width read on the first frame.
     */
    public void recovery() {
        amplitude = width >> 3;
    }

}
