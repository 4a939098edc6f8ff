/*
 * Shows how many of each of the user's three card kinds there are, inside the user centre, and
 * opens a record list from each. The constructor inflates the layout, wires the retry, item, touch
 * and helper listeners, replaces the container's content with itself and sends one counts request
 * to user/cards. SummaryRequestCallback handles the answer and reaches the views and the helper
 * service only through the static accessors. helperService starts null and is filled only through
 * setHelperService.
 */
package com.bridetra.platform.view.user;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridetra.platform.response.CountResponse;
import com.bridetra.platform.util.ResourceUtil;

import unnamed.OpenType1ClickListener;
import unnamed.OpenType2ClickListener;
import unnamed.OpenType3ClickListener;
import unnamed.ScrollConflictTouchListener;
import unnamed.SummaryHelperClickListener;
import unnamed.SummaryLoadFailedRetryClickListener;
import unnamed.SummaryLoadFailedViewClickListener;
import unnamed.SummaryNoNetworkRetryClickListener;
import unnamed.SummaryRequestCallback;

/**
 * My cards: how many cash coupons, charge cards and prize cards the user has; each opens its
 * record list. A button opens the helper app.
 */
public class SummaryPanel extends LinearLayout {
    /**
     * Request id for the counts load, distinct from the record list's 22 and the user centre's 11
     * to 13.
     */
    public static final int REQUEST_COUNTS = 21;

    private final UserConstants container;
    private final Context context;
    /**
     * Not final, and null until setHelperService is called, so readers must allow for null.
     */
    private com.bridetra.a.a.a.a.IDKUserService helperService;
    private final View loadingView;
    private final View noNetworkView;
    private final View loadFailedView;
    private final View contentView;
    private final View emptyView;
    private final View firstItem;
    private final View secondItem;
    private final View thirdItem;

    public SummaryPanel(UserConstants container, Context context) {
        super(context);
        this.container = container;
        this.context = context;
        // Passing true attaches the inflated views to this panel, so find works on the lines that
        // follow.
        LayoutInflater.from(context).inflate(ResourceUtil.getLayoutId(context, "dk_user_summary"), this, true);
        loadingView = find("dk_summary_loading");
        noNetworkView = find("dk_summary_no_network");
        loadFailedView = find("dk_summary_load_failed");
        contentView = find("dk_summary_content");
        emptyView = find("dk_summary_empty");
        firstItem = find("dk_summary_first");
        secondItem = find("dk_summary_second");
        thirdItem = find("dk_summary_third");
        find("dk_summary_no_network_retry").setOnClickListener(new SummaryNoNetworkRetryClickListener(this));
        find("dk_summary_load_failed_retry").setOnClickListener(new SummaryLoadFailedRetryClickListener(this));
        loadFailedView.setOnClickListener(new SummaryLoadFailedViewClickListener(this));
        // Each item has its own listener class, one per record type, rather than one listener that
        // reads the view id.
        firstItem.setOnClickListener(new OpenType1ClickListener(this));
        secondItem.setOnClickListener(new OpenType2ClickListener(this));
        thirdItem.setOnClickListener(new OpenType3ClickListener(this));
        find("dk_summary_items").setOnTouchListener(new ScrollConflictTouchListener(this));
        find("dk_summary_helper").setOnClickListener(new SummaryHelperClickListener(this));
        // The panel takes the content area before requesting, so a retry can call requestData
        // again without adding the panel a second time.
        RecordListLauncher.open(container, this);
        requestData(this);
    }

    private View find(String name) {
        return findViewById(ResourceUtil.getViewId(context, name));
    }

    public static void requestData(SummaryPanel o) {
        // Sends only the container's uid and session body. A new CountResponse is made for each
        // call, so a retry never reuses an earlier parse.
        com.bridetra.platform.g.RequestManager.getInstance().send(new com.bridetra.platform.g.Request(REQUEST_COUNTS,
                com.bridetra.platform.g.RequestManager.resolveUrl("user/cards"), o.container.body(), new CountResponse()),
                new SummaryRequestCallback(o, null));
    }

    /**
     * Like the load-failed case below, this only hides the loading view; any error view shown
     * earlier stays as it is.
     */
    public static void showNoNetworkView(SummaryPanel o) {
        o.loadingView.setVisibility(View.GONE);
        o.noNetworkView.setVisibility(View.VISIBLE);
    }

    public static void showLoadFailedView(SummaryPanel o) {
        o.loadingView.setVisibility(View.GONE);
        o.loadFailedView.setVisibility(View.VISIBLE);
    }

    public static UserConstants getContainer(SummaryPanel o) {
        return o.container;
    }

    public static Context getContext(SummaryPanel o) {
        return o.context;
    }

    public static com.bridetra.a.a.a.a.IDKUserService getHelperService(SummaryPanel o) {
        return o.helperService;
    }

    public static void setHelperService(SummaryPanel o, com.bridetra.a.a.a.a.IDKUserService service) {
        o.helperService = service;
    }

    /** The helper app's package, which the record lists are told along with its service. */
    public static String getServiceConnection(SummaryPanel o) {
        // Ignores o and always returns the same constant, so every panel reports the same package.
        return UserConstants.HELPER_PACKAGE;
    }

    public static View getLoadingView(SummaryPanel o) {
        return o.loadingView;
    }

    public static View getContentView(SummaryPanel o) {
        return o.contentView;
    }

    public static View getEmptyView(SummaryPanel o) {
        return o.emptyView;
    }

    public static View getNoNetworkView(SummaryPanel o) {
        return o.noNetworkView;
    }

    /**
     * getNoNetworkLayout and getNoNetworkView return the same view, as do the two load-failed
     * getters.
     */
    public static View getNoNetworkLayout(SummaryPanel o) {
        return o.noNetworkView;
    }

    public static View getLoadFailedView(SummaryPanel o) {
        return o.loadFailedView;
    }

    public static View getLoadFailedLayout(SummaryPanel o) {
        return o.loadFailedView;
    }

    public static View getFirstItemView(SummaryPanel o) {
        return o.firstItem;
    }

    public static View getSecondItemView(SummaryPanel o) {
        return o.secondItem;
    }

    public static View getThirdItemView(SummaryPanel o) {
        return o.thirdItem;
    }

    public static TextView getFirstCountText(SummaryPanel o) {
        // The count fields are looked up by name on each call rather than kept in fields; a null
        // result means the layout has no view of that id.
        return (TextView) o.find("dk_summary_first_count");
    }

    public static TextView getSecondCountText(SummaryPanel o) {
        return (TextView) o.find("dk_summary_second_count");
    }

    public static TextView getThirdCountText(SummaryPanel o) {
        return (TextView) o.find("dk_summary_third_count");
    }
}
