/*
 * Builds the gifts page from the dk_gifts_port layout and binds to the helper's IDKUserService as
 * soon as it is constructed. When the helper package is installed, the list panel shows and
 * loadGifts fetches the list through RequestManager; otherwise the intro view shows. The static
 * accessors and setters give the row adapter, listeners, ProgressHandler and service connection
 * (all separate classes) access to the page's list, helper details, download path and percent.
 * Once the helper is installed, onHelperInstalled binds again and redraws the rows.
 */
package com.bridetra.platform.view.menu;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bridetra.platform.util.ResourceUtil;

import java.util.ArrayList;

import unnamed.DownloadClickListener;
import unnamed.FinishActivityListener;
import unnamed.GiftsAdapter;
import unnamed.GiftsOpenClickListener;
import unnamed.ProgressHandler;
import unnamed.SwitchViewClickListener;
import unnamed.HelperServiceConnection;

/**
 * The gifts page: the platform's gifts for this game ("gifts/list"), claimed in the helper app.
 * Each row opens the helper when it is installed, otherwise downloads it (with progress) and
 * installs it. Without the helper the page starts with a short introduction.
 */
public class GiftsView extends MenuHomeView {
    static final String HELPER = "com.bridetra.game.helper";
    private final Context context;
    /**
     * Filled only in onSuccess and cleared before each refill, so a reload never duplicates rows.
     */
    private final ArrayList list = new ArrayList();
    private final View download, done, intro, panel, loading;
    private final TextView empty;
    private final ProgressBar progress;
    private final BaseAdapter adapter;
    private final View.OnClickListener open, get;
    private final HelperServiceConnection connection;
    /**
     * Set through setService and null until the helper service connects; openHelperGifts then
     * falls back to launching the app.
     */
    private com.bridetra.a.a.a.a.IDKUserService service;
    private String apkPath, version, url, name;
    private int percent;
    private boolean relogin;

    public GiftsView(Context context) {
        super(context);
        this.context = context;
        LayoutInflater.from(context).inflate(ResourceUtil.getLayoutId(context, "dk_gifts_port"), this);
        download = find("dk_gifts_download");
        done = find("dk_gifts_download_done");
        progress = (ProgressBar) find("dk_gifts_progress");
        intro = find("dk_gifts_intro");
        panel = find("dk_gifts_panel");
        loading = find("dk_gifts_loading");
        empty = (TextView) find("dk_gifts_empty");
        adapter = new GiftsAdapter(this);
        ((ListView) find("dk_gifts_list")).setAdapter(adapter);
        open = new GiftsOpenClickListener(this);
        get = new DownloadClickListener(this);
        find("dk_gifts_show").setOnClickListener(new SwitchViewClickListener(this));
        find("dk_gifts_close").setOnClickListener(new FinishActivityListener(this));
        // The handler goes into PackageUtil, so download progress reported there reaches this
        // page.
        com.bridetra.platform.util.PackageUtil.setProgressHandler(new ProgressHandler(this));
        connection = new HelperServiceConnection(this, null);
        // The bind happens before the install check, so whichever branch follows, the service
        // reaches setService once it connects.
        context.bindService(new Intent(com.bridetra.a.a.a.a.IDKUserService.DESCRIPTOR).setPackage(HELPER), connection, Context.BIND_AUTO_CREATE);
        if (com.bridetra.platform.util.PackageUtil.isInstalled(context, HELPER, null)) {
            panel.setVisibility(View.VISIBLE);
            loadGifts(this);
        } else {
            intro.setVisibility(View.VISIBLE);
        }
    }

    private View find(String id) {
        return findViewById(ResourceUtil.getViewId(context, id));
    }

    public String text(String name) {
        return context.getString(ResourceUtil.getStringId(context, name));
    }

    /** The gift icon. */
    public Drawable getGiftIcon() {
        return context.getResources().getDrawable(ResourceUtil.getDrawableId(context, "dk_gift_icon"));
    }

    /** The rows now offer to open the helper. */
    @Override
    public void onHelperInstalled() {
        // Binds again now that the package exists, so openHelperGifts can reach the service
        // instead of only launching the app.
        context.bindService(new Intent(com.bridetra.a.a.a.a.IDKUserService.DESCRIPTOR).setPackage(HELPER), connection, Context.BIND_AUTO_CREATE);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            // unbindService throws IllegalArgumentException for a connection that is not
            // registered, and that is caught here.
            context.unbindService(connection);
        } catch (IllegalArgumentException e) {
            // never bound
        }
    }

    /** Loads the gifts. */
    public static void loadGifts(final GiftsView o) {
        o.loading.setVisibility(View.VISIBLE);
        // The session id comes from SdkPreferences (empty when none is stored) and is URL-encoded
        // into the form body.
        String body = "sid=" + Uri.encode(com.bridetra.platform.util.SdkPreferences.getInstance(o.context).getString("91sessionId", ""));
        com.bridetra.platform.g.RequestManager.getInstance().send(new com.bridetra.platform.g.Request(17, com.bridetra.platform.g.RequestManager.resolveUrl("gifts/list"), body,
                new com.bridetra.platform.ui.a.GiftListResponse()), new com.bridetra.platform.g.RequestListener() {
            public void onFailure(int requestType, int opt, int errorCode, String message) {
                o.loading.setVisibility(View.GONE);
                // Error code 1004 takes its own path: no message or empty text appears, and the
                // platform's user centre is passed on before returning.
                if (errorCode == 1004) {
                    com.bridetra.platform.ui.b.c.d().a(com.bridetra.platform.SdkContext.getInstance().getPlatform().getUserCenter());
                    com.bridetra.platform.ui.b.c.d().f();
                    return;
                }
                // Any other failure puts the server's message in the empty view.
                o.empty.setText(message);
                o.empty.setVisibility(View.VISIBLE);
            }

            public void onSuccess(int requestType, com.bridetra.platform.h.PlatformResponse response, int opt) {
                com.bridetra.platform.ui.a.GiftListResponse gifts = (com.bridetra.platform.ui.a.GiftListResponse) response;
                o.loading.setVisibility(View.GONE);
                // Each list also carries the helper's url, version and name, which the download
                // rows need.
                o.url = gifts.getHelperUrl();
                o.version = gifts.getHelperVersion();
                o.name = gifts.getHelperName();
                o.list.clear();
                o.list.addAll(gifts.getGifts());
                o.adapter.notifyDataSetChanged();
                // The empty text goes back to the default string, replacing any earlier failure
                // message, and shows only when the new list has no gifts.
                o.empty.setText(o.text("dk_gifts_empty"));
                o.empty.setVisibility(o.list.isEmpty() ? View.VISIBLE : View.GONE);
            }

            public void onProgress(long total, long current, int opt) {
            }
        });
    }

    /** Opens the helper at its gifts. */
    public static void openHelperGifts(GiftsView o) {
        try {
            // When the bound service returns 0 the method stops here; any other result, a
            // RemoteException or no service yet falls through to launching the helper by package
            // name.
            if (o.service != null && o.service.a(16, "gifts") == 0) {
                return;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        com.bridetra.platform.util.PackageUtil.openApp(o.context, HELPER);
    }

    public static Context getContext(GiftsView o) {
        return o.context;
    }

    public static ArrayList getGifts(GiftsView o) {
        return o.list;
    }

    /** Where the helper's APK is downloaded to. */
    public static String getApkPath(GiftsView o) {
        return o.apkPath;
    }

    public static String getHelperVersion(GiftsView o) {
        return o.version;
    }

    public static String getHelperUrl(GiftsView o) {
        return o.url;
    }

    public static String getHelperName(GiftsView o) {
        return o.name;
    }

    /** The download button's text. */
    public static String getDownloadText(GiftsView o) {
        return o.text("dk_gifts_item_download");
    }

    public static int getPercent(GiftsView o) {
        return o.percent;
    }

    public static View getDownloadView(GiftsView o) {
        return o.download;
    }

    public static ProgressBar getProgressBar(GiftsView o) {
        return o.progress;
    }

    public static View getDoneView(GiftsView o) {
        return o.done;
    }

    public static View getIntroView(GiftsView o) {
        return o.intro;
    }

    public static View getPanel(GiftsView o) {
        return o.panel;
    }

    public static View.OnClickListener getOpenListener(GiftsView o) {
        return o.open;
    }

    public static View.OnClickListener getDownloadListener(GiftsView o) {
        return o.get;
    }

    public static void setApkPath(GiftsView o, String apkPath) {
        o.apkPath = apkPath;
    }

    public static void setPercent(GiftsView o, int percent) {
        o.percent = percent;
    }

    /** Set when the player has to log in again before the helper can be used. */
    public static void setRelogin(GiftsView o, boolean relogin) {
        o.relogin = relogin;
    }

    public static void setService(GiftsView o, com.bridetra.a.a.a.a.IDKUserService service) {
        o.service = service;
    }
}
