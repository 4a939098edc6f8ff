/*
 * Animates by redrawing. The handler class calls the static a(bar, frame), which stores the frame
 * and invalidates the view. onDraw then lights the dot whose index equals frame. The thread that
 * feeds frames exists only while the view is attached: a new one starts on each attach and is
 * stopped on detach.
 */
package com.bridetra.platform.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.view.View;

import unnamed.LoadingBarHandler;
import unnamed.LoadingBarThread;

/**
 * Five dots, one lit at a time: while the bar is attached, LoadingBarThread sends frames 0 to 4
 * through LoadingBarHandler every 300 ms.
 */
public class LoadingBar extends View {
    private final Handler handler = new LoadingBarHandler(this, null);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Dot diameter, and the gap between dots, in pixels: 8 dp, e.g. 16 px at density 2.
     */
    private final int dot;
    private LoadingBarThread thread;
    /**
     * Starts at 0, so the first dot is lit before the first frame arrives.
     */
    private int frame;

    public LoadingBar(Context context) {
        super(context);
        dot = com.bridetra.platform.util.DensityUtil.dipToPx(context, 8);
    }

    public static Handler a(LoadingBar bar) {
        return bar.handler;
    }

    public static void a(LoadingBar bar, int frame) {
        bar.frame = frame;
        bar.invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        thread = new LoadingBarThread(this);
        thread.setDaemon(true);
        thread.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        thread.stopLoading();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's specs: nine dot widths wide and one high; at 16 px that is 144 by
        // 16.
        setMeasuredDimension(dot * 9, dot);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < 5; i++) {
            paint.setColor(i == frame ? Color.rgb(0x33, 0x99, 0xff) : Color.LTGRAY);
            // The centre x is dot*(2i+0.5): dot 0 at 0.5 dot, dot 4 at 8.5 dot; with radius dot/2
            // the five dots span exactly 0 to 9 dot, with one-dot gaps between them.
            canvas.drawCircle(dot * (2 * i + 0.5f), dot / 2f, dot / 2f, paint);
        }
    }
}
