/*
 * Lays out one equal-width tab per title and ties itself to a DKViewPager so that both stay in
 * step. The setup method a stores the pager and listener, sets the pager's back-reference, then
 * selects page 0, which calls back into a(int) to mark the first tab. The tab views and their
 * click listener read the pager, context, listener and width limit through the static accessors a
 * to d.
 */
package com.bridetra.platform.view.page;

import android.content.Context;
import android.widget.LinearLayout;

import unnamed.TabClickListener;
import unnamed.TabItemView;

/**
 * A row of tabs over a DKViewPager: a tap shows that tab's page; a tap on the shown tab tells
 * the reselect listener. Tabs are at most the given width (0: no limit).
 */
public class DKTabPageIndicator extends LinearLayout {
    /** Told when the shown tab is tapped again. */
    public interface a {
        void a(int tab);
    }

    private final Context context;
    private DKViewPager pager;
    private a listener;
    /**
     * Only stored here; it is read by tab views through d.
     */
    private final int maxTabWidth;

    public DKTabPageIndicator(Context context, int maxTabWidth) {
        super(context);
        this.context = context;
        this.maxTabWidth = maxTabWidth;
    }

    /** Adds a tab for each title over the pager's pages, and shows the first. */
    public void a(DKViewPager pager, String[] titles, a listener) {
        this.pager = pager;
        this.listener = listener;
        // Set before setCurrentItem(0) below so that call can reach back and mark tab 0.
        pager.indicator = this;
        for (int i = 0; i < titles.length; i++) {
            TabItemView t = new TabItemView(this, context);
            // Each tab is given its position, which is the page it stands for.
            TabItemView.setTabIndex(t, i);
            t.setText(titles[i]);
            t.setOnClickListener(new TabClickListener(this));
            // Width 0 with weight 1 makes all tabs share the row equally.
            addView(t, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        pager.setCurrentItem(0);
    }

    /** Marks the tab of the shown page. */
    void a(int item) {
        for (int i = 0; i < getChildCount(); i++) {
            // Only the matching tab is selected. An item outside the range leaves no tab selected.
            getChildAt(i).setSelected(i == item);
        }
    }

    public static DKViewPager a(DKTabPageIndicator i) {
        return i.pager;
    }

    public static Context b(DKTabPageIndicator i) {
        return i.context;
    }

    public static a c(DKTabPageIndicator i) {
        return i.listener;
    }

    public static int d(DKTabPageIndicator i) {
        return i.maxTabWidth;
    }
}
