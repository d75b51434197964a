/*
 * Custom view that fills its area with a dark background and draws one round red dot at its
 * center. onMeasure stores the size and center coordinates from the measure specs, and onDraw uses
 * them to paint the background first and then the dot. A duration value can be set and read back.
 */
package com.solrinor.hlrecord.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.solrinor.hlrecord.R;

public class AudioCutViewAction extends View {




    // 测量宽度
    private int mWidth;
    // 测量高度
    private int mHeight;
    // 画布中心X坐标
    private int mCenterX;
    // 画布中心Y坐标
    private int mCenterY;

    protected float[] mRawAudioBytes;

    protected boolean isVisualizationEnabled = true;


    private int mBaseWaveLine;//基线


    private int maxWidth = 0;


    private float premMoveLength = 0;

    private float duration;



    public AudioCutViewAction(Context context) {
        super(context);
    }

    public AudioCutViewAction(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AudioCutViewAction(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AudioCutViewAction(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Sizes come straight from the measure specs, so with wrap_content they are the parent's
        // limit, not a measured content size.
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);

        mWidth = width;//画布宽度
        mHeight = height;//画布高度

        // Integer division: a height of 101 gives a center of 50.
        mCenterY = height / 2;//画布中心点Y轴坐标

        mCenterX = width / 2;//画布中心点X轴坐标

        mBaseWaveLine = height / 2;


    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
       // Order matters here, because drawRGB fills the whole canvas and would cover anything drawn
       // before it.
       drawArea(canvas);
       drawBench(canvas);
    }


    /**
     * A zero-length line with a round cap and a 10 px stroke renders as a filled dot about 10 px
     * across, centered at (mCenterX, mHeight / 2).
     */
    private void drawBench(Canvas canvas) {

        // A new Paint is allocated on every draw.
        Paint paint = new Paint();// 创建画笔
        paint.setStyle(Paint.Style.STROKE);// 设置画笔样式为描边
        paint.setStrokeWidth(10);// 设置画笔宽度为10像素
        paint.setAntiAlias(true);// 打开抗锯齿
        paint.setColor(getResources().getColor(R.color.red_600));  // 设置绘制颜色为R.color.red_600
        paint.setStrokeCap(Paint.Cap.ROUND);// 设置线的的笔触为圆形

        // 在中心画一个圆点（起点与终点相同）
        canvas.drawLine(mCenterX, mHeight / 2, mCenterX, mHeight / 2, paint);

    }

    private void drawArea(Canvas canvas) {
        // Fills the whole clip area with an opaque dark gray, which clears any earlier content.
        canvas.drawRGB(35, 36, 41);
    }




    private void initView() {

    }



    /**
     * Stored and returned through getDuration; it is not read while measuring or drawing.
     */
    public void setDuration(float duration) {
        this.duration = duration;
    }

    public float getDuration() {
        return duration;
    }
}
