// Stands in for the game SDK's keyboard-aware panel (outside code, not rebuilt here): the page
// keeps to the window's visible height, so the open keyboard does not cover its buttons.
package com.baidu.bdgame.sdk.obf;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import unnamed.HeightUpdateTask;
import unnamed.LayoutChangeListener;

public class kl {
    final View view;
    int height;

    kl(View view) {
        this.view = view;
        view.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutChangeListener(this));
    }

    /** After each layout: the height from the page's top to the visible bottom, when it changed. */
    public static void a(kl k) {
        Rect visible = new Rect();
        int[] at = new int[2];
        k.view.getWindowVisibleDisplayFrame(visible);
        k.view.getLocationInWindow(at);
        int h = visible.bottom - at[1];
        if (h > 0 && h != k.height) {
            k.view.post(new HeightUpdateTask(k, h));
        }
    }

    public static ViewGroup.LayoutParams b(kl k) {
        return k.view.getLayoutParams();
    }

    public static void a(kl k, int height) {
        k.height = height;
    }

    public static View c(kl k) {
        return k.view;
    }
}
