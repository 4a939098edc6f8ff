/*
 * Shows the user's point records from "user/points" in the shared dk_user_list_panel layout, with
 * the points as a heading in dk_panel_title. requestData asks for whatever page pageIndex holds,
 * so the page must be set with setPageIndex before a further call. DetailRequestCallback and the
 * scroll and retry listeners switch views and page through the static accessors, sharing
 * pageIndex, requestIdle, hasMoreData, records and the adapter.
 */
package com.bridetra.platform.view.user;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bridetra.platform.adapter.PointAdapter;
import com.bridetra.platform.response.DetailResponse;
import com.bridetra.platform.util.ResourceUtil;

import java.util.ArrayList;

import unnamed.DetailLoadFailedRetryClickListener;
import unnamed.DetailLoadFailedViewClickListener;
import unnamed.DetailNoNetworkRetryClickListener;
import unnamed.DetailRequestCallback;
import unnamed.DetailScrollListener;

/**
 * The points detail: the user's points as heading and the point records, 20 a page; the next page
 * loads when the list is scrolled to its end.
 */
public class DetailPanel extends LinearLayout {
    /**
     * Request type sent with each points request.
     */
    public static final int REQUEST_POINTS = 23;

    private final UserConstants container;
    private final Context context;
    private final View loadingView;
    private final View noNetworkView;
    private final View loadFailedView;
    private final View contentView;
    private final View emptyView;
    private final TextView titleText;
    private final ListView listView;
    /**
     * Shared with the callback through getRecords. pointAdapter stays null until setPointAdapter
     * is called.
     */
    private final ArrayList records = new ArrayList();
    private PointAdapter pointAdapter;
    private int pageIndex;
    /**
     * Changed only through setRequestIdle; requestData leaves it as it is.
     */
    private boolean requestIdle = true;
    private boolean hasMoreData = true;

    public DetailPanel(UserConstants container, Context context) {
        super(context);
        this.container = container;
        this.context = context;
        // attachToRoot true so the views below can be found inside this panel.
        LayoutInflater.from(context).inflate(ResourceUtil.getLayoutId(context, "dk_user_list_panel"), this, true);
        loadingView = find("dk_panel_loading");
        noNetworkView = find("dk_panel_no_network");
        loadFailedView = find("dk_panel_load_failed");
        contentView = find("dk_panel_content");
        emptyView = find("dk_panel_empty");
        titleText = (TextView) find("dk_panel_title");
        listView = (ListView) find("dk_panel_list");
        listView.setOnScrollListener(new DetailScrollListener(this));
        find("dk_panel_no_network_retry").setOnClickListener(new DetailNoNetworkRetryClickListener(this));
        find("dk_panel_load_failed_retry").setOnClickListener(new DetailLoadFailedRetryClickListener(this));
        loadFailedView.setOnClickListener(new DetailLoadFailedViewClickListener(this));
        // Runs before the first request.
        RecordListLauncher.open(container, this);
        // The first request uses pageIndex 0, the int default.
        requestData(this);
    }

    private View find(String name) {
        return findViewById(ResourceUtil.getViewId(context, name));
    }

    public static void requestData(DetailPanel o) {
        // The body is container.body() plus the current page, e.g. pageIndex 3 appends "&page=3".
        // The result is parsed into a DetailResponse.
        com.bridetra.platform.g.RequestManager.getInstance().send(new com.bridetra.platform.g.Request(REQUEST_POINTS,
                com.bridetra.platform.g.RequestManager.resolveUrl("user/points"), o.container.body() + "&page=" + Uri.encode(String.valueOf(o.pageIndex)),
                new DetailResponse()), new DetailRequestCallback(o, null));
    }

    /**
     * Only the loading view is hidden; the content view keeps its state.
     */
    public static void showNoNetworkView(DetailPanel o) {
        o.loadingView.setVisibility(View.GONE);
        o.noNetworkView.setVisibility(View.VISIBLE);
    }

    public static void showLoadFailedView(DetailPanel o) {
        o.loadingView.setVisibility(View.GONE);
        o.loadFailedView.setVisibility(View.VISIBLE);
    }

    public static Context getContext(DetailPanel o) {
        return o.context;
    }

    public static View getContentView(DetailPanel o) {
        return o.contentView;
    }

    public static View getLoadingView(DetailPanel o) {
        return o.loadingView;
    }

    public static View getEmptyView(DetailPanel o) {
        return o.emptyView;
    }

    public static View getNoNetworkView(DetailPanel o) {
        return o.noNetworkView;
    }

    /**
     * Returns the same view as getNoNetworkView.
     */
    public static View getNoNetworkLayout(DetailPanel o) {
        return o.noNetworkView;
    }

    public static View getLoadFailedView(DetailPanel o) {
        return o.loadFailedView;
    }

    /**
     * Returns the same view as getLoadFailedView.
     */
    public static View getLoadFailedLayout(DetailPanel o) {
        return o.loadFailedView;
    }

    public static TextView getTitleText(DetailPanel o) {
        return o.titleText;
    }

    public static ListView getListView(DetailPanel o) {
        return o.listView;
    }

    public static ArrayList getRecords(DetailPanel o) {
        return o.records;
    }

    public static PointAdapter getPointAdapter(DetailPanel o) {
        return o.pointAdapter;
    }

    public static void setPointAdapter(DetailPanel o, PointAdapter adapter) {
        o.pointAdapter = adapter;
    }

    public static int getPageIndex(DetailPanel o) {
        return o.pageIndex;
    }

    public static void setPageIndex(DetailPanel o, int page) {
        o.pageIndex = page;
    }

    public static boolean isRequestIdle(DetailPanel o) {
        return o.requestIdle;
    }

    public static void setRequestIdle(DetailPanel o, boolean idle) {
        o.requestIdle = idle;
    }

    public static boolean hasMoreData(DetailPanel o) {
        return o.hasMoreData;
    }

    public static void setHasMoreData(DetailPanel o, boolean more) {
        o.hasMoreData = more;
    }
}
