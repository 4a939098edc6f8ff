/*
 * Shows the user's game numbers, loaded a page at a time from "user/numbers", and switches among
 * the loading, no-network, load-failed and content views of the dk_user_list_panel layout.
 * loadPage sends the container's body plus a page number. ListLoadCallback, the scroll listener
 * and the retry listeners act on the panel only through the static accessors, so page, hasMore,
 * ready, items and adapter are their shared state. ready turns false when a request starts and
 * back only through setLoading. The constructor registers with RecordListLauncher.open before the
 * first load of page 0.
 */
package com.bridetra.platform.view.user;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.baidu.platformsdk.BDPlatformUser;
import com.bridetra.platform.adapter.NumberBoxAdapter;
import com.bridetra.platform.SdkContext;
import com.bridetra.platform.model.ListResponse;
import com.bridetra.platform.util.ResourceUtil;

import java.util.ArrayList;

import unnamed.BindAccountClickListener;
import unnamed.ListLoadCallback;
import unnamed.NumberBoxLoadFailedRetryClickListener;
import unnamed.NumberBoxLoadFailedViewClickListener;
import unnamed.NumberBoxNoNetworkRetryClickListener;
import unnamed.UserListScrollListener;

/**
 * The game number box: the user's game codes, 20 a page, each with the game's logo, its value
 * and a copy button; the next page loads at the end of the list. A button binds the account in
 * the helper app.
 */
public class AccountPanel extends LinearLayout {
    /**
     * Request type sent with each number-list request.
     */
    public static final int REQUEST_NUMBERS = 24;

    private final UserConstants container;
    /**
     * Typed as a plain Context; used for resources, inflating and lookups.
     */
    private final Context activity;
    private final View loadingView;
    private final View errorView;
    private final View hintView;
    private final View contentView;
    private final View emptyText;
    private final ListView listView;
    /**
     * Shared with the callback through getItems. adapter stays null until setAdapter is called.
     */
    private final ArrayList items = new ArrayList();
    private NumberBoxAdapter adapter;
    /**
     * Only stored and handed out here.
     */
    private com.bridetra.a.a.a.a.IDKUserService remoteService;
    /**
     * Set by setPage. loadPage uses its own argument, not this field.
     */
    private int page;
    private boolean hasMore = true;
    /** True while no page is being loaded. */
    private boolean ready = true;

    public AccountPanel(UserConstants container, Context activity) {
        super(activity);
        this.container = container;
        this.activity = activity;
        // attachToRoot true makes the layout this panel's child, which is what lets find() below
        // locate its views.
        LayoutInflater.from(activity).inflate(ResourceUtil.getLayoutId(activity, "dk_user_list_panel"), this, true);
        loadingView = find("dk_panel_loading");
        errorView = find("dk_panel_no_network");
        hintView = find("dk_panel_load_failed");
        contentView = find("dk_panel_content");
        emptyText = find("dk_panel_empty");
        listView = (ListView) find("dk_panel_list");
        listView.setOnScrollListener(new UserListScrollListener(this));
        find("dk_panel_no_network_retry").setOnClickListener(new NumberBoxNoNetworkRetryClickListener(this));
        find("dk_panel_load_failed_retry").setOnClickListener(new NumberBoxLoadFailedRetryClickListener(this));
        hintView.setOnClickListener(new NumberBoxLoadFailedViewClickListener(this));
        Button bind = (Button) find("dk_panel_link");
        // The label is set from a string resource id.
        bind.setText(ResourceUtil.getStringId(activity, "dk_user_bind"));
        bind.setVisibility(View.VISIBLE);
        bind.setOnClickListener(new BindAccountClickListener(this));
        // Runs before the first request is sent.
        RecordListLauncher.open(container, this);
        loadPage(this, 0);
    }

    private View find(String name) {
        return findViewById(ResourceUtil.getViewId(activity, name));
    }

    public static void loadPage(AccountPanel o, int page) {
        // Cleared before sending so listeners that check isReady see a load in progress. Nothing
        // here sets it back.
        o.ready = false;
        // The body is container.body() plus the page, e.g. page 2 appends "&page=2". The request
        // uses type REQUEST_NUMBERS and parses into a ListResponse.
        com.bridetra.platform.g.RequestManager.getInstance().send(new com.bridetra.platform.g.Request(REQUEST_NUMBERS,
                com.bridetra.platform.g.RequestManager.resolveUrl("user/numbers"), o.container.body() + "&page=" + Uri.encode(String.valueOf(page)),
                new ListResponse()), new ListLoadCallback(o, null));
    }

    /**
     * Only the loading view is hidden; the content view keeps its state.
     */
    public static void showNetworkError(AccountPanel o) {
        o.loadingView.setVisibility(View.GONE);
        o.errorView.setVisibility(View.VISIBLE);
    }

    /** The load failed with the network up: offer to load again. */
    public static void retryLoad(AccountPanel o) {
        o.loadingView.setVisibility(View.GONE);
        o.hintView.setVisibility(View.VISIBLE);
    }

    public static Context getActivity(AccountPanel o) {
        return o.activity;
    }

    public static UserConstants getUserConstants(AccountPanel o) {
        return o.container;
    }

    /** The signed-in user's account name. */
    public static String getUserName(AccountPanel o) {
        BDPlatformUser user = SdkContext.getInstance().getCurrentUser();
        // Returns null when no user is signed in.
        return user == null ? null : user.getBaiduAccountName();
    }

    public static com.bridetra.a.a.a.a.IDKUserService getRemoteService(AccountPanel o) {
        return o.remoteService;
    }

    public static void setRemoteService(AccountPanel o, com.bridetra.a.a.a.a.IDKUserService service) {
        o.remoteService = service;
    }

    public static View getLoadingView(AccountPanel o) {
        return o.loadingView;
    }

    public static View getContentView(AccountPanel o) {
        return o.contentView;
    }

    public static View getErrorView(AccountPanel o) {
        return o.errorView;
    }

    public static View getHintView(AccountPanel o) {
        return o.hintView;
    }

    /**
     * Returns the same view as getErrorView.
     */
    public static View getListSwitchView(AccountPanel o) {
        return o.errorView;
    }

    /**
     * Returns the same view as getHintView.
     */
    public static View getPanelSwitchView(AccountPanel o) {
        return o.hintView;
    }

    public static View getEmptyText(AccountPanel o) {
        return o.emptyText;
    }

    public static ListView getListView(AccountPanel o) {
        return o.listView;
    }

    public static ArrayList getItems(AccountPanel o) {
        return o.items;
    }

    public static NumberBoxAdapter getAdapter(AccountPanel o) {
        return o.adapter;
    }

    public static void setAdapter(AccountPanel o, NumberBoxAdapter adapter) {
        o.adapter = adapter;
    }

    public static int getPage(AccountPanel o) {
        return o.page;
    }

    public static void setPage(AccountPanel o, int page) {
        o.page = page;
    }

    public static boolean hasMore(AccountPanel o) {
        return o.hasMore;
    }

    public static void setHasMore(AccountPanel o, boolean more) {
        o.hasMore = more;
    }

    public static boolean isReady(AccountPanel o) {
        return o.ready;
    }

    public static void setLoading(AccountPanel o, boolean ready) {
        o.ready = ready;
    }
}
