/*
 * Shows a view in its own WindowManager window, pinned to an anchor. a(View, int, int) puts the
 * content in a PopupLayout, places it with the static placement helper, adds the window and
 * follows the anchor's scrolls. The static accessors let PopupLayout and PopupScrollListener read
 * the anchor, offsets, side and touch listener, and a(x, y, w, h, force) moves the window. b()
 * takes the window down and, when this popup is the toolbar's menu, closes that menu too.
 */
package com.bridetra.platform.view.common;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import java.lang.ref.WeakReference;

import unnamed.PopupLayout;
import unnamed.PopupScrollListener;

/**
 * A popup window for views shown outside an activity: its content sits in a PopupLayout added
 * to the WindowManager under the anchor, or above it when there is no room below, and follows
 * the anchor when it scrolls. Back or a touch outside dismisses it.
 */
public class b {
    /**
     * f(b) returns this set so the decor's drawable state can include it while the popup sits
     * above its anchor.
     */
    private static final int[] ABOVE_ANCHOR_STATE_SET = {android.R.attr.state_above_anchor};
    private final WindowManager windowManager;
    private final View content;
    private final PopupLayout decor;
    private final PopupScrollListener scrollListener = new PopupScrollListener(this);
    /**
     * Weak, so a shown popup does not keep the anchor's view tree alive.
     */
    private WeakReference<View> anchor;
    /** Sees the popup's touches first; none by default. */
    private View.OnTouchListener touchListener;
    private int xoff;
    private int yoff;
    private boolean above;
    private boolean showing;

    public b(Context context, View content) {
        this.content = content;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        decor = new PopupLayout(this, context);
        decor.addView(content);
    }

    public static WeakReference<View> a(b p) {
        return p.anchor;
    }

    public static View b(b p) {
        return p.showing ? p.decor : null;
    }

    public static int c(b p) {
        return p.xoff;
    }

    public static int d(b p) {
        return p.yoff;
    }

    /** Places lp under the anchor, or above it when the content does not fit below; true when above. */
    public static boolean a(b p, View anchor, WindowManager.LayoutParams lp, int xoff, int yoff) {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // Unspecified measure specs give the content's natural height, and that height decides
        // whether it fits below.
        p.content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int height = p.content.getMeasuredHeight();
        int screenHeight = anchor.getResources().getDisplayMetrics().heightPixels;
        lp.gravity = Gravity.LEFT | Gravity.TOP;
        lp.x = location[0] + xoff;
        lp.y = location[1] + anchor.getHeight() + yoff;
        // Example: anchor top 800, anchor height 100, content 300, screen 1000, yoff 0. Below
        // would be y 900, and 900 + 300 exceeds 1000, so the popup moves up to 800 - 300 = 500.
        if (lp.y + height > screenHeight) {
            lp.y = location[1] - height - yoff;
            return true;
        }
        return false;
    }

    public static void a(b p, boolean above) {
        // The drawable state is refreshed only when the side actually changes.
        if (above != p.above) {
            p.above = above;
            p.decor.refreshDrawableState();
        }
    }

    public static boolean e(b p) {
        return p.above;
    }

    public static int[] f(b p) {
        return ABOVE_ANCHOR_STATE_SET;
    }

    public static View.OnTouchListener g(b p) {
        return p.touchListener;
    }

    public static View h(b p) {
        return p.content;
    }

    /** Shows the popup at the anchor, moved by xoff and yoff. */
    public void a(View anchor, int xoff, int yoff) {
        this.anchor = new WeakReference<View>(anchor);
        this.xoff = xoff;
        this.yoff = yoff;
        // -2 is WRAP_CONTENT for both sides, and FLAG_WATCH_OUTSIDE_TOUCH makes touches outside
        // the window arrive as ACTION_OUTSIDE.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(-2, -2,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH, PixelFormat.TRANSLUCENT);
        // The side is set before the window is added, so its first drawable state already matches
        // the chosen side.
        a(this, a(this, anchor, lp, xoff, yoff));
        windowManager.addView(decor, lp);
        showing = true;
        anchor.getViewTreeObserver().addOnScrollChangedListener(scrollListener);
    }

    /** Moves the shown popup; a width or height of -1 keeps the current one. */
    public void a(int x, int y, int width, int height, boolean force) {
        if (!showing) {
            return;
        }
        WindowManager.LayoutParams lp = (WindowManager.LayoutParams) decor.getLayoutParams();
        boolean changed = force || lp.x != x || lp.y != y;
        lp.x = x;
        lp.y = y;
        // -1 is also MATCH_PARENT's value, so that size cannot be requested through this method.
        if (width != -1) {
            lp.width = width;
        }
        if (height != -1) {
            lp.height = height;
        }
        // updateViewLayout runs only for a real move, a new size or force.
        if (changed || width != -1 || height != -1) {
            windowManager.updateViewLayout(decor, lp);
        }
    }

    /** Dismisses the popup. */
    public void b() {
        if (!showing) {
            return;
        }
        // showing turns false first, so when c.q calls b() again it returns at once instead of
        // removing the window twice.
        showing = false;
        windowManager.removeViewImmediate(decor);
        View view = anchor.get();
        if (view != null) {
            view.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        }
        // Dismissed by back or a touch outside, the toolbar's menu closes as its icon closes it.
        if (c.instance != null && c.s(c.instance) == this) {
            c.q(c.instance);
        }
    }
}
