/*
 * Builds a user-centre panel from a type number, and gives every panel one way to take over the
 * container's content area. Each panel calls open from its own constructor, so building one is
 * enough to show it.
 */
package com.bridetra.platform.view.user;

import android.content.Context;
import android.view.View;

/**
 * Opens a panel of the user centre in the container: 1 my cards (SummaryPanel), 2 the game
 * number box (AccountPanel), 3 the points detail (DetailPanel).
 */
public class RecordListLauncher {

    public RecordListLauncher(UserConstants container, Context context, int type) {
        if (type == 1) {
            new SummaryPanel(container, context);
        } else if (type == 2) {
            new AccountPanel(container, context);
        } else {
            new DetailPanel(container, context);
        }
    }

    /** Shows panel in place of the profile and of any panel shown before. */
    static void open(UserConstants container, View panel) {
        container.contentView.setVisibility(View.GONE);
        // Removing first keeps at most one panel in contentLayout, so opening another replaces the
        // one before it.
        container.contentLayout.removeAllViews();
        container.contentLayout.addView(panel);
        container.contentLayout.setVisibility(View.VISIBLE);
    }
}
