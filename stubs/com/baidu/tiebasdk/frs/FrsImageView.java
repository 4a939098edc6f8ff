// Stands in for the forum SDK's image-wall screen view (outside code): a progress bar, the
// previous-page row, the waterfall and its footer; and the sidebar with the counts and a like
// button.
package com.baidu.tiebasdk.frs;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.baidu.tiebasdk.view.WaterfallView;
import com.telvavio.plus.R;

public class FrsImageView extends LinearLayout {
    public final ProgressBar progress;
    public final TextView prePage;
    public final TextView footer;
    public final LinearLayout sidebar;
    public final TextView sidebarCounts;
    public final Button likeButton;
    private final WaterfallView waterfall;

    public FrsImageView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        progress = new ProgressBar(context);
        progress.setVisibility(GONE);
        addView(progress);
        prePage = new TextView(context);
        prePage.setText(R.string.tieba_pre_page);
        prePage.setVisibility(GONE);
        addView(prePage);
        waterfall = new WaterfallView(context);
        addView(waterfall, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        footer = new TextView(context);
        addView(footer);
        sidebar = new LinearLayout(context);
        sidebar.setOrientation(VERTICAL);
        sidebarCounts = new TextView(context);
        sidebar.addView(sidebarCounts);
        likeButton = new Button(context);
        sidebar.addView(likeButton);
    }

    public void setLoading(boolean loading) {
        progress.setVisibility(loading ? VISIBLE : GONE);
    }

    public WaterfallView getWaterfallView() {
        return waterfall;
    }

    public void updateSidebar(SidebarModel model) {
        sidebarCounts.setText(getContext().getString(R.string.tieba_sidebar_counts, model.relayCount, model.atMeCount));
    }
}
