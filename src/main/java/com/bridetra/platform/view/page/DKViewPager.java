/*
 * Keeps every page as a child but shows only the one at current, using GONE so hidden pages take
 * no space, and reports each change to the linked indicator.
 */
package com.bridetra.platform.view.page;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Shows one of its child pages at a time; the indicator follows the current page.
 */
public class DKViewPager extends FrameLayout {
    private int current;
    /**
     * Package-private; set by DKTabPageIndicator.a when the two are linked.
     */
    DKTabPageIndicator indicator;

    public DKViewPager(Context context) {
        super(context);
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int item) {
        current = item;
        for (int i = 0; i < getChildCount(); i++) {
            // An item outside the range hides every page, while current still records it.
            getChildAt(i).setVisibility(i == item ? View.VISIBLE : View.GONE);
        }
        if (indicator != null) {
            indicator.a(item);
        }
    }
}
