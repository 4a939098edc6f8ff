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
public class e extends MenuMoreView {
    private final Context context;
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
    private int lastVisible, total, unread, selected, action;
    private boolean keepListHidden, firstLoad = true, detailOpen, hints, claiming;
    private String actionData, messageId, listTitle;
    private long time;

    public e(Context context) {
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
        footer = new TextView(context);
        ((TextView) footer).setText(a("dk_message_loading_more"));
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
        a(this);
    }

    private View find(String id) {
        return findViewById(ResourceUtil.getViewId(context, id));
    }

    public String a(String name) {
        return context.getString(ResourceUtil.getStringId(context, name));
    }

    /** Retry after a failed load: the list starts again. */
    public void l() {
        empty.setVisibility(View.GONE);
        loading.setVisibility(View.VISIBLE);
        detailOpen = true;
        a(this);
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
    public static void a(e o) {
        if (o.detailOpen) {
            o.detailOpen = false;
            o.list.clear();
            o.firstLoad = true;
            o.time = 0;
            o.keepListHidden = false;
            if (o.listView.getFooterViewsCount() == 0) {
                o.listView.addFooterView(o.footer);
            }
            o.footer.setVisibility(View.GONE);
            o.back.setVisibility(View.GONE);
            o.web.setVisibility(View.GONE);
            o.listView.setVisibility(View.GONE);
            o.title.setText(o.listTitle);
        }
        String body = "sid=" + Uri.encode(com.bridetra.platform.util.SdkPreferences.getInstance(o.context).getString("91sessionId", ""))
                + "&page=" + ((o.list.size() + 19) / 20 + 1) + "&time=" + o.time;
        com.bridetra.platform.g.RequestManager.getInstance().send(new com.bridetra.platform.g.Request(14, com.bridetra.platform.g.RequestManager.resolveUrl("message/list"), body,
                new com.bridetra.platform.ui.a.MessageListResponse()), new MenuLoadCallback(o, null));
    }

    /** Runs the action of a message: 2 upgrade from data, 3 its web page, 6 the gifts page. */
    public static void a(e o, int type, String data, e owner) {
        if (type == 2) {
            ToastUtil.showToast(o.context, o.a("dk_toast_down_text"));
            com.bridetra.platform.util.PackageUtil.downloadAndInstall(o.context, data, "update", new java.io.File(o.context.getFilesDir(), "dk_update.apk").getPath());
        } else if (type == 3) {
            o.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(data)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else {
            o.context.startActivity(new Intent(o.context, DKContainerActivity.class)
                    .putExtra(DKContainerActivity.EXTRA_VIEW, DKContainerActivity.VIEW_GIFTS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /** Opens the customer service page. */
    public static void r(e o) {
        o.context.startActivity(new Intent(o.context, DKContainerActivity.class)
                .putExtra(DKContainerActivity.EXTRA_VIEW, DKContainerActivity.VIEW_SERVICE).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Shows the message's page in the web view. */
    public static void s(e o) {
        o.web.loadUrl(o.actionData);
    }

    /** Claims the message's gift. */
    public static void u(e o) {
        if (o.claiming) {
            return;
        }
        o.claiming = true;
        com.bridetra.platform.g.RequestManager.getInstance().post("message/claim", 16, com.bridetra.platform.config.ConfigManager.getInstance().requestBody(o.messageId, o.actionData), new GiftClaimCallback(o, null));
    }

    /** A failed load: err, or the no-network text for null. */
    public static void g(e o, String err) {
        o.loading.setVisibility(View.GONE);
        o.footer.setVisibility(View.GONE);
        if (o.list.isEmpty()) {
            o.listView.setVisibility(View.GONE);
            ((TextView) o.empty).setText(err != null ? err : o.a("dk_tip_payment_network_error"));
            o.empty.setVisibility(View.VISIBLE);
        } else {
            ToastUtil.showToast(o.context, err != null ? err : o.a("dk_tip_payment_network_error"));
        }
    }

    public static Context e(e o) {
        return o.context;
    }

    public static ArrayList d(e o) {
        return o.list;
    }

    public static ListView c(e o) {
        return o.listView;
    }

    public static BaseAdapter E(e o) {
        return o.adapter;
    }

    public static Handler z(e o) {
        return o.handler;
    }

    public static View b(e o) {
        return o.footer;
    }

    public static View w(e o) {
        return o.detail;
    }

    public static View f(e o) {
        return o.detail;
    }

    public static View x(e o) {
        return o.empty;
    }

    public static View y(e o) {
        return o.loading;
    }

    public static View F(e o) {
        return o.summary;
    }

    public static View m(e o) {
        return o.back;
    }

    public static View H(e o) {
        return o.actionButton;
    }

    public static View J(e o) {
        return o.web;
    }

    public static TextView g(e o) {
        return o.title;
    }

    public static TextView h(e o) {
        return o.detailTitle;
    }

    public static TextView i(e o) {
        return o.detailTime;
    }

    public static TextView j(e o) {
        return o.detailContent;
    }

    public static TextView k(e o) {
        return o.detailSource;
    }

    public static TextView G(e o) {
        return o.actionDone;
    }

    public static ViewGroup l(e o) {
        return o.images;
    }

    public static int A(e o) {
        return o.lastVisible;
    }

    public static int B(e o) {
        return o.total;
    }

    public static int n(e o) {
        return o.unread;
    }

    public static int t(e o) {
        return o.selected;
    }

    public static int p(e o) {
        return o.action;
    }

    public static boolean C(e o) {
        return o.keepListHidden;
    }

    public static boolean D(e o) {
        return o.firstLoad;
    }

    public static boolean I(e o) {
        return o.detailOpen;
    }

    public static boolean v(e o) {
        return o.hints;
    }

    public static String q(e o) {
        return o.actionData;
    }

    public static String o(e o) {
        return o.messageId;
    }

    /** The selected message. */
    public static void a(e o, int position) {
        o.selected = position;
        o.images.removeAllViews();
    }

    public static void a(e o, String data) {
        o.actionData = data;
    }

    /** Whether a message is open. */
    public static void a(e o, boolean open) {
        o.detailOpen = open;
    }

    public static void a(e o, com.bridetra.a.a.a.a.IDKUserService service) {
        o.service = service;
    }

    /** The open message's action: the button shows it, or the claimed mark. */
    public static void b(e o, int type) {
        o.action = type;
        boolean claimed = type == 9 || type == 12 || type == 15;
        o.actionButton.setVisibility(type > 1 && !claimed ? View.VISIBLE : View.GONE);
        ((Button) o.actionButton).setText(type > 1 && !claimed ? o.a("dk_message_bt_" + Math.min(type, 8)) : "");
        o.actionDone.setText(o.a("dk_message_bt_got"));
        o.actionDone.setVisibility(claimed ? View.VISIBLE : View.GONE);
    }

    public static void b(e o, String id) {
        o.messageId = id;
    }

    /** Whether a claim is under way. */
    public static void b(e o, boolean claiming) {
        o.claiming = claiming;
    }

    public static void c(e o, int count) {
        o.unread = count;
    }

    public static void c(e o, boolean hidden) {
        o.keepListHidden = hidden;
    }

    public static void d(e o, int count) {
        o.total = count;
    }

    public static void d(e o, String text) {
        ((TextView) o.summary).setText(text);
    }

    public static void d(e o, boolean hints) {
        o.hints = hints;
    }

    public static void e(e o, int position) {
        o.lastVisible = position;
    }

    public static void e(e o, boolean first) {
        o.firstLoad = first;
    }

    public static void e(e o, long time) {
        if (o.time == 0) {
            o.time = time;
        }
    }

    public static void f(e o, String title) {
        o.listTitle = title;
        o.title.setText(title);
    }
}
