package com.solrinor.hlrecord.widget.RecordWave;

import android.content.Context;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * SurfaceView drawn frame after frame on its own thread while its surface exists: the thread starts
 * when the surface is created (the view shown) and ends when it is destroyed (hidden or detached).
 * Each frame hands onRender the time since the thread started.
 */
public abstract class RenderView extends SurfaceView implements SurfaceHolder.Callback {
    private static final long FRAME_MILLIS = 16L;

    private RenderThread renderThread;

    public RenderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getHolder().addCallback(this);
    }

    protected abstract void onRender(Canvas canvas, long elapsedMillis);

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        renderThread = new RenderThread(holder);
        renderThread.start();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The surface may not be drawn on once this returns, so wait for the thread to finish.
        renderThread.running = false;
        try {
            renderThread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        renderThread = null;
    }

    private class RenderThread extends Thread {
        private final SurfaceHolder holder;
        private volatile boolean running = true;

        RenderThread(SurfaceHolder holder) {
            super("RenderView");
            this.holder = holder;
        }

        @Override
        public void run() {
            long startTime = SystemClock.uptimeMillis();
            while (running) {
                long frameStart = SystemClock.uptimeMillis();
                Canvas canvas = holder.lockCanvas();
                if (canvas != null) {
                    try {
                        onRender(canvas, frameStart - startTime);
                    } finally {
                        holder.unlockCanvasAndPost(canvas);
                    }
                }
                long sleep = FRAME_MILLIS - (SystemClock.uptimeMillis() - frameStart);
                if (sleep > 0) {
                    SystemClock.sleep(sleep);
                }
            }
        }
    }
}
