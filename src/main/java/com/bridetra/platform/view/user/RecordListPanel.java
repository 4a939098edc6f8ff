/*
 * Shows one kind of user record as a list inside the user centre. The constructor inflates the
 * layout, wires the scroll, touch and retry listeners, puts the panel into the container through
 * RecordListLauncher.open and sends the first request. The answer and all later list work are
 * handled by listeners and a callback that reach the panel's views, record lists, adapters and the
 * requestIdle and hasMoreData flags only through the static accessors. pageIndex is public and
 * starts at 0, and requestData sends whatever value it holds, so any change to it must come before
 * that call.
 */
package com.bridetra.platform.view.user;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bridetra.common.net.http.callback.RequestCallback;
import com.bridetra.platform.adapter.CashCouponAdapter;
import com.bridetra.platform.adapter.ChargeCardAdapter;
import com.bridetra.platform.adapter.PrizeCardAdapter;
import com.bridetra.platform.response.DetailListResponse;
import com.bridetra.platform.response.RecordListResponse;
import com.bridetra.platform.response.TypeListResponse;
import com.bridetra.platform.util.ResourceUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.RecordListClickListener;
import unnamed.RecordListLoadFailedRetryClickListener;
import unnamed.RecordListLoadFailedViewClickListener;
import unnamed.RecordListNoNetworkRetryClickListener;
import unnamed.RecordListRequestCallback;
import unnamed.RecordListScrollListener;
import unnamed.ScrollParentTouchListener;

/**
 * The user's cash coupons (type 1), charge cards (2) or prize cards (3), 20 a page; the next page
 * loads when the list is scrolled to its end. Prize cards are exchanged through the helper app
 * and link to the number box.
 */
public class RecordListPanel extends LinearLayout {
    /**
     * Request id given to RequestManager for record loads; it differs from the summary's 21 and
     * the user centre's 11 to 13.
     */
    public static final int REQUEST_RECORDS = 22;

    public int pageIndex;
    private final UserConstants container;
    private final Context context;
    private final int recordType;
    /**
     * Both are handed in by the caller and only given back through the accessors; this class never
     * calls them itself.
     */
    private final RequestCallback helperService;
    private final String serviceConnection;
    private final View loadingView;
    private final View noNetworkView;
    private final View loadFailedView;
    private final View emptyView;
    private final ListView listView;
    /**
     * All three lists are created empty and never reassigned, so the accessors return the same
     * list objects on every call. Which list gets filled is decided outside this class.
     */
    private final List couponRecords = new ArrayList();
    private final List chargeCardRecords = new ArrayList();
    private final List prizeCardRecords = new ArrayList();
    private CashCouponAdapter couponAdapter;
    private ChargeCardAdapter chargeCardAdapter;
    private PrizeCardAdapter prizeCardAdapter;
    /**
     * Both flags start true: the panel begins with no request outstanding and assumes more pages
     * exist until the callback or listeners say otherwise.
     */
    private boolean requestIdle = true;
    private boolean hasMoreData = true;

    public RecordListPanel(UserConstants container, Context context, int type, RequestCallback helperService, String serviceConnection) {
        super(context);
        this.container = container;
        this.context = context;
        this.recordType = type;
        this.helperService = helperService;
        this.serviceConnection = serviceConnection;
        // Passing true attaches the inflated views to this panel, which is why find can look them
        // up on the next lines.
        LayoutInflater.from(context).inflate(ResourceUtil.getLayoutId(context, "dk_user_list_panel"), this, true);
        loadingView = find("dk_panel_loading");
        noNetworkView = find("dk_panel_no_network");
        loadFailedView = find("dk_panel_load_failed");
        emptyView = find("dk_panel_empty");
        listView = (ListView) find("dk_panel_list");
        ((TextView) find("dk_panel_title")).setText(ResourceUtil.getStringId(context,
                type == 1 ? "dk_user_coupons" : type == 2 ? "dk_user_charge_cards" : "dk_user_prize_cards"));
        find("dk_panel_content").setVisibility(View.VISIBLE);
        listView.setOnScrollListener(new RecordListScrollListener(this));
        listView.setOnTouchListener(new ScrollParentTouchListener(this));
        find("dk_panel_no_network_retry").setOnClickListener(new RecordListNoNetworkRetryClickListener(this));
        find("dk_panel_load_failed_retry").setOnClickListener(new RecordListLoadFailedRetryClickListener(this));
        loadFailedView.setOnClickListener(new RecordListLoadFailedViewClickListener(this));
        // Only prize cards show the link button; for other types it keeps the visibility the
        // layout gives it.
        if (type == 3) {
            Button link = (Button) find("dk_panel_link");
            link.setText(ResourceUtil.getStringId(context, "dk_user_numbers"));
            link.setVisibility(View.VISIBLE);
            link.setOnClickListener(new RecordListClickListener(this));
        }
        // The panel replaces the profile before the first request goes out, so it is already on
        // screen while that request runs.
        RecordListLauncher.open(container, this);
        requestData(this);
    }

    private View find(String name) {
        return findViewById(ResourceUtil.getViewId(context, name));
    }

    public static void requestData(RecordListPanel o) {
        // Chooses the parser for the answer by type: 1 RecordListResponse, 2 DetailListResponse,
        // anything else TypeListResponse.
        com.bridetra.platform.h.PlatformResponse response = o.recordType == 1 ? new RecordListResponse()
                : o.recordType == 2 ? (com.bridetra.platform.h.PlatformResponse) new DetailListResponse() : new TypeListResponse();
        // The body extends the container's uid and session string. For example, type 3 on page 0
        // sends body + "&type=3&page=0". The callback gets this panel so it can update it through
        // the accessors.
        com.bridetra.platform.g.RequestManager.getInstance().send(new com.bridetra.platform.g.Request(REQUEST_RECORDS,
                com.bridetra.platform.g.RequestManager.resolveUrl("user/records"), o.container.body() + "&type=" + o.recordType
                + "&page=" + Uri.encode(String.valueOf(o.pageIndex)), response), new RecordListRequestCallback(o, null));
    }

    /**
     * Each error view only hides the loading view and shows itself; neither hides the other, so a
     * caller switching between them must hide the one shown before.
     */
    public static void showNoNetworkView(RecordListPanel o) {
        o.loadingView.setVisibility(View.GONE);
        o.noNetworkView.setVisibility(View.VISIBLE);
    }

    public static void showLoadFailedView(RecordListPanel o) {
        o.loadingView.setVisibility(View.GONE);
        o.loadFailedView.setVisibility(View.VISIBLE);
    }

    /**
     * getContainer and getUserConstants return the same object.
     */
    public static UserConstants getContainer(RecordListPanel o) {
        return o.container;
    }

    public static UserConstants getUserConstants(RecordListPanel o) {
        return o.container;
    }

    public static Context getContext(RecordListPanel o) {
        return o.context;
    }

    public static int getRecordType(RecordListPanel o) {
        return o.recordType;
    }

    public static RequestCallback getHelperService(RecordListPanel o) {
        return o.helperService;
    }

    public static String getServiceConnection(RecordListPanel o) {
        return o.serviceConnection;
    }

    public static ListView getListView(RecordListPanel o) {
        return o.listView;
    }

    public static View getEmptyView(RecordListPanel o) {
        return o.emptyView;
    }

    public static View getLoadingView(RecordListPanel o) {
        return o.loadingView;
    }

    public static View getNoNetworkView(RecordListPanel o) {
        return o.noNetworkView;
    }

    public static View getLoadFailedView(RecordListPanel o) {
        return o.loadFailedView;
    }

    public static List getCouponRecords(RecordListPanel o) {
        return o.couponRecords;
    }

    public static List getChargeCardRecords(RecordListPanel o) {
        return o.chargeCardRecords;
    }

    public static List getPrizeCardRecords(RecordListPanel o) {
        return o.prizeCardRecords;
    }

    public static CashCouponAdapter getCouponAdapter(RecordListPanel o) {
        return o.couponAdapter;
    }

    public static void setCouponAdapter(RecordListPanel o, CashCouponAdapter adapter) {
        o.couponAdapter = adapter;
    }

    public static ChargeCardAdapter getChargeCardAdapter(RecordListPanel o) {
        return o.chargeCardAdapter;
    }

    public static void setChargeCardAdapter(RecordListPanel o, ChargeCardAdapter adapter) {
        o.chargeCardAdapter = adapter;
    }

    public static PrizeCardAdapter getPrizeCardAdapter(RecordListPanel o) {
        return o.prizeCardAdapter;
    }

    public static void setPrizeCardAdapter(RecordListPanel o, PrizeCardAdapter adapter) {
        o.prizeCardAdapter = adapter;
    }

    public static boolean isRequestIdle(RecordListPanel o) {
        return o.requestIdle;
    }

    public static void setRequestIdle(RecordListPanel o, boolean idle) {
        o.requestIdle = idle;
    }

    public static boolean hasMoreData(RecordListPanel o) {
        return o.hasMoreData;
    }

    public static void setHasMoreData(RecordListPanel o, boolean more) {
        o.hasMoreData = more;
    }
}
