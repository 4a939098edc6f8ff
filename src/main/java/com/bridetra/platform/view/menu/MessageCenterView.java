/*
 * Builds the message page from dk_message_port, binds to the helper's service and requests the
 * first page at once. loadNextPage asks "message/list" for the page after the messages already
 * held, and the answer goes to MenuLoadCallback. The detail views and showAction present one
 * message, and runAction, showWebPage or claimGift carry out its action. The many static accessors
 * and setters give the adapter, callbacks and listeners, which are separate classes, access to the
 * page's state: the list, counts, selection, action data, message id and the flags below.
 */
package com.bridetra.platform.view.menu;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.bridetra.platform.ui.DKContainerActivity;
import com.bridetra.platform.util.ResourceUtil;
import com.bridetra.platform.util.ToastUtil;

import java.util.ArrayList;

import unnamed.ActionButtonListener;
import unnamed.MessageReloadClickListener;
import unnamed.ExitActivityListener;
import unnamed.FooterHandler;
import unnamed.GiftClaimCallback;
import unnamed.MenuLoadCallback;
import unnamed.MenuServiceConnection;
import unnamed.MessageAdapter;
import unnamed.MessageBackClickListener;
import unnamed.MessageItemClickListener;
import unnamed.MessageWebChromeClient;
import unnamed.MessageWebViewClient;

/**
 * The message centre: the player's messages in pages of 20 (unread ones marked), loaded from the
 * platform ("message/list"); a message opens in place with its HTML content and its action
 * button (upgrade, web page, app, gift to claim); back returns to the refreshed list.
 */
public class MessageCenterView extends MenuMoreView {
    private final Context context;
    /**
     * Every message loaded so far, across pages; its size decides which page loadNextPage requests
     * next.
     */
    private final ArrayList list = new ArrayList();
    private final ListView listView;
    private final BaseAdapter adapter;
    private final Handler handler;
    private final View footer, detail, empty, loading, summary, back, actionButton;
    private final TextView title, detailTitle, detailTime, detailContent, detailSource, actionDone;
    private final ViewGroup images;
    private final WebView web;
    private final MenuServiceConnection connection;
    private com.bridetra.a.a.a.a.IDKUserService service;
    /**
     * total, unread and lastVisible are only stored and returned here; selected is the position
     * given to selectMessage, and action is the type given to showAction.
     */
    private int lastVisible, total, unread, selected, action;
    /**
     * firstLoad starts true. detailOpen is set while a message is open and also by retry, and
     * either way it makes the next loadNextPage start over. claiming blocks a second claim.
     */
    private boolean keepListHidden, firstLoad = true, detailOpen, hints, claiming;
    private String actionData, messageId, listTitle;
    /**
     * The time set by the first setTime after a reset; it is sent with every later page request,
     * and 0 means nothing has set it yet.
     */
    private long time;

    public MessageCenterView(Context context) {
        super(context);
        this.context = context;
        LayoutInflater.from(context).inflate(ResourceUtil.getLayoutId(context, "dk_message_port"), this);
        listView = (ListView) find("dk_message_list");
        title = (TextView) find("dk_message_title");
        summary = find("dk_message_summary");
        back = find("dk_message_back");
        empty = find("dk_message_empty");
        loading = find("dk_message_loading");
        detail = find("dk_message_detail");
        detailTitle = (TextView) find("dk_message_detail_title");
        detailTime = (TextView) find("dk_message_detail_time");
        detailSource = (TextView) find("dk_message_detail_source");
        detailContent = (TextView) find("dk_message_detail_content");
        images = (ViewGroup) find("dk_message_detail_images");
        actionButton = find("dk_message_action");
        actionDone = (TextView) find("dk_message_action_done");
        web = (WebView) find("dk_message_web");
        // The footer is a plain TextView with the loading-more text, and it starts hidden.
        footer = new TextView(context);
        ((TextView) footer).setText(text("dk_message_loading_more"));
        footer.setVisibility(View.GONE);
        listView.addFooterView(footer);
        adapter = new MessageAdapter(this);
        handler = new FooterHandler(this);
        listView.setOnItemClickListener(new MessageItemClickListener(this));
        back.setOnClickListener(new MessageBackClickListener(this));
        find("dk_message_close").setOnClickListener(new ExitActivityListener(this));
        empty.setOnClickListener(new MessageReloadClickListener(this));
        actionButton.setOnClickListener(new ActionButtonListener(this));
        web.setWebViewClient(new MessageWebViewClient(this));
        web.setWebChromeClient(new MessageWebChromeClient(this));
        connection = new MenuServiceConnection(this, null);
        context.bindService(new Intent(com.bridetra.a.a.a.a.IDKUserService.DESCRIPTOR).setPackage("com.bridetra.game.helper"), connection, Context.BIND_AUTO_CREATE);
        // The first page is requested during construction, and its answer arrives through
        // MenuLoadCallback.
        loadNextPage(this);
    }

    private View find(String id) {
        return findViewById(ResourceUtil.getViewId(context, id));
    }

    public String text(String name) {
        return context.getString(ResourceUtil.getStringId(context, name));
    }

    /** Retry after a failed load: the list starts again. */
    public void retry() {
        empty.setVisibility(View.GONE);
        loading.setVisibility(View.VISIBLE);
        // Setting detailOpen sends loadNextPage down its reset path, so the retry starts again
        // from page 1 with an empty list.
        detailOpen = true;
        loadNextPage(this);
    }

    @Override
    public void onHelperInstalled() {
        context.bindService(new Intent(com.bridetra.a.a.a.a.IDKUserService.DESCRIPTOR).setPackage("com.bridetra.game.helper"), connection, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            context.unbindService(connection);
        } catch (IllegalArgumentException e) {
            // never bound
        }
    }

    /**
     * Loads the next page; coming back from a message (or a retry) loads the list again from
     * its first page, so read marks are fresh.
     */
    public static void loadNextPage(MessageCenterView o) {
        // The reset path empties the list, zeroes time, restores the list title and hides the
        // footer, back button, web view and list until the answer arrives.
        if (o.detailOpen) {
            o.detailOpen = false;
            o.list.clear();
            o.firstLoad = true;
            o.time = 0;
            o.keepListHidden = false;
            // The footer is added only when absent, so repeated resets never attach it twice.
            if (o.listView.getFooterViewsCount() == 0) {
                o.listView.addFooterView(o.footer);
            }
            o.footer.setVisibility(View.GONE);
            o.back.setVisibility(View.GONE);
            o.web.setVisibility(View.GONE);
            o.listView.setVisibility(View.GONE);
            o.title.setText(o.listTitle);
        }
        // The page is the number of pages held, rounded up, plus one: 0 messages give (0 + 19) /
        // 20 + 1 = 1, 20 give 2, and 25 give 44 / 20 + 1 = 3.
        String body = "sid=" + Uri.encode(com.bridetra.platform.util.SdkPreferences.getInstance(o.context).getString("91sessionId", ""))
                + "&page=" + ((o.list.size() + 19) / 20 + 1) + "&time=" + o.time;
        com.bridetra.platform.g.RequestManager.getInstance().send(new com.bridetra.platform.g.Request(14, com.bridetra.platform.g.RequestManager.resolveUrl("message/list"), body,
                new com.bridetra.platform.ui.a.MessageListResponse()), new MenuLoadCallback(o, null));
    }

    /** Runs the action of a message: 2 upgrade from data, 3 its web page, 6 the gifts page. */
    public static void runAction(MessageCenterView o, int type, String data, MessageCenterView owner) {
        // Only 2 and 3 are tested; any other type reaches the last branch and opens the gifts
        // page.
        if (type == 2) {
            ToastUtil.showToast(o.context, o.text("dk_toast_down_text"));
            // The upgrade APK is written to dk_update.apk in the app's files directory, passed to
            // PackageUtil together with "update".
            com.bridetra.platform.util.PackageUtil.downloadAndInstall(o.context, data, "update", new java.io.File(o.context.getFilesDir(), "dk_update.apk").getPath());
        } else if (type == 3) {
            // Each intent here carries FLAG_ACTIVITY_NEW_TASK, which starting an activity from a
            // context that is not an activity requires.
            o.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(data)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else {
            o.context.startActivity(new Intent(o.context, DKContainerActivity.class)
                    .putExtra(DKContainerActivity.EXTRA_VIEW, DKContainerActivity.VIEW_GIFTS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /** Opens the customer service page. */
    public static void openService(MessageCenterView o) {
        o.context.startActivity(new Intent(o.context, DKContainerActivity.class)
                .putExtra(DKContainerActivity.EXTRA_VIEW, DKContainerActivity.VIEW_SERVICE).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Shows the message's page in the web view. */
    public static void showWebPage(MessageCenterView o) {
        // Loads whatever actionData holds when called, so setActionData must already have run for
        // the open message.
        o.web.loadUrl(o.actionData);
    }

    /** Claims the message's gift. */
    public static void claimGift(MessageCenterView o) {
        // claiming stays true until setClaiming(false), and taps in between are ignored, so this
        // method never sends a second claim while one is pending.
        if (o.claiming) {
            return;
        }
        o.claiming = true;
        // The body combines the open message's id and its action data, both set earlier through
        // setMessageId and setActionData.
        com.bridetra.platform.g.RequestManager.getInstance().post("message/claim", 16, com.bridetra.platform.config.ConfigManager.getInstance().requestBody(o.messageId, o.actionData), new GiftClaimCallback(o, null));
    }

    /** A failed load: err, or the no-network text for null. */
    public static void showLoadFailure(MessageCenterView o, String err) {
        o.loading.setVisibility(View.GONE);
        o.footer.setVisibility(View.GONE);
        // With nothing listed yet, the failure fills the page through the empty view; with
        // messages already listed they stay, and only a toast appears.
        if (o.list.isEmpty()) {
            o.listView.setVisibility(View.GONE);
            ((TextView) o.empty).setText(err != null ? err : o.text("dk_tip_payment_network_error"));
            o.empty.setVisibility(View.VISIBLE);
        } else {
            ToastUtil.showToast(o.context, err != null ? err : o.text("dk_tip_payment_network_error"));
        }
    }

    public static Context getContext(MessageCenterView o) {
        return o.context;
    }

    public static ArrayList getMessages(MessageCenterView o) {
        return o.list;
    }

    public static ListView getListView(MessageCenterView o) {
        return o.listView;
    }

    public static BaseAdapter getAdapter(MessageCenterView o) {
        return o.adapter;
    }

    public static Handler getFooterHandler(MessageCenterView o) {
        return o.handler;
    }

    public static View getFooter(MessageCenterView o) {
        return o.footer;
    }

    public static View getDetail(MessageCenterView o) {
        return o.detail;
    }

    public static View getEmptyView(MessageCenterView o) {
        return o.empty;
    }

    public static View getLoadingView(MessageCenterView o) {
        return o.loading;
    }

    public static View getSummaryView(MessageCenterView o) {
        return o.summary;
    }

    public static View getBackView(MessageCenterView o) {
        return o.back;
    }

    public static View getActionButton(MessageCenterView o) {
        return o.actionButton;
    }

    public static View getWebView(MessageCenterView o) {
        return o.web;
    }

    public static TextView getTitleView(MessageCenterView o) {
        return o.title;
    }

    public static TextView getDetailTitle(MessageCenterView o) {
        return o.detailTitle;
    }

    public static TextView getDetailTime(MessageCenterView o) {
        return o.detailTime;
    }

    public static TextView getDetailContent(MessageCenterView o) {
        return o.detailContent;
    }

    public static TextView getDetailSource(MessageCenterView o) {
        return o.detailSource;
    }

    public static TextView getActionDone(MessageCenterView o) {
        return o.actionDone;
    }

    public static ViewGroup getImages(MessageCenterView o) {
        return o.images;
    }

    public static int getLastVisible(MessageCenterView o) {
        return o.lastVisible;
    }

    public static int getTotal(MessageCenterView o) {
        return o.total;
    }

    public static int getUnread(MessageCenterView o) {
        return o.unread;
    }

    public static int getSelected(MessageCenterView o) {
        return o.selected;
    }

    public static int getAction(MessageCenterView o) {
        return o.action;
    }

    public static boolean isKeepListHidden(MessageCenterView o) {
        return o.keepListHidden;
    }

    public static boolean isFirstLoad(MessageCenterView o) {
        return o.firstLoad;
    }

    public static boolean isDetailOpen(MessageCenterView o) {
        return o.detailOpen;
    }

    public static boolean hasHints(MessageCenterView o) {
        return o.hints;
    }

    public static String getActionData(MessageCenterView o) {
        return o.actionData;
    }

    public static String getMessageId(MessageCenterView o) {
        return o.messageId;
    }

    /** The selected message. */
    public static void selectMessage(MessageCenterView o, int position) {
        o.selected = position;
        // The previous message's images are removed, so the detail starts with an empty image
        // container.
        o.images.removeAllViews();
    }

    public static void setActionData(MessageCenterView o, String data) {
        o.actionData = data;
    }

    /** Whether a message is open. */
    public static void setDetailOpen(MessageCenterView o, boolean open) {
        o.detailOpen = open;
    }

    public static void setService(MessageCenterView o, com.bridetra.a.a.a.a.IDKUserService service) {
        o.service = service;
    }

    /** The open message's action: the button shows it, or the claimed mark. */
    public static void showAction(MessageCenterView o, int type) {
        o.action = type;
        // Types 9, 12 and 15 count as claimed: the button hides and the "got" label shows instead.
        // Types 0 and 1 show neither.
        boolean claimed = type == 9 || type == 12 || type == 15;
        // Any other type above 1 shows the button labelled dk_message_bt_ plus the type capped at
        // 8: type 5 uses dk_message_bt_5, while 8, 10 and 11 all use dk_message_bt_8.
        o.actionButton.setVisibility(type > 1 && !claimed ? View.VISIBLE : View.GONE);
        ((Button) o.actionButton).setText(type > 1 && !claimed ? o.text("dk_message_bt_" + Math.min(type, 8)) : "");
        o.actionDone.setText(o.text("dk_message_bt_got"));
        o.actionDone.setVisibility(claimed ? View.VISIBLE : View.GONE);
    }

    public static void setMessageId(MessageCenterView o, String id) {
        o.messageId = id;
    }

    /** Whether a claim is under way. */
    public static void setClaiming(MessageCenterView o, boolean claiming) {
        o.claiming = claiming;
    }

    public static void setUnread(MessageCenterView o, int count) {
        o.unread = count;
    }

    public static void setKeepListHidden(MessageCenterView o, boolean hidden) {
        o.keepListHidden = hidden;
    }

    public static void setTotal(MessageCenterView o, int count) {
        o.total = count;
    }

    public static void setSummary(MessageCenterView o, String text) {
        ((TextView) o.summary).setText(text);
    }

    public static void setHints(MessageCenterView o, boolean hints) {
        o.hints = hints;
    }

    public static void setLastVisible(MessageCenterView o, int position) {
        o.lastVisible = position;
    }

    public static void setFirstLoad(MessageCenterView o, boolean first) {
        o.firstLoad = first;
    }

    public static void setTime(MessageCenterView o, long time) {
        // Only the first value after a reset is kept; once time is nonzero, later calls change
        // nothing until loadNextPage's reset sets it back to 0.
        if (o.time == 0) {
            o.time = time;
        }
    }

    public static void setListTitle(MessageCenterView o, String title) {
        // Stored so that loadNextPage's reset can restore the title.
        o.listTitle = title;
        o.title.setText(title);
    }
}
