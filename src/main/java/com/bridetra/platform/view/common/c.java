/*
 * Runs one floating toolbar per process. a() adds a FloatIcon window at the left edge, kept hidden
 * until f() or show() posts message 1 to ViewVisibilityHandler; hide() posts message 2. Tapping
 * the icon asks for login when there is no current user, and otherwise opens the menu with c() or
 * closes it with q. c() builds a fresh popup of items each time, and the item actions and an
 * outside dismissal of the popup all close it through q, which keeps the static flag b and the
 * icon's look in step.
 */
package com.bridetra.platform.view.common;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.bdgame.sdk.obf.UserSessionManager;
import com.bridetra.platform.SdkContext;
import com.bridetra.platform.util.ResourceUtil;
import com.bridetra.platform.util.SdkPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import unnamed.FloatToolbarLoginCallback;
import unnamed.GiftsClickListener;
import unnamed.RecommendClickListener;
import unnamed.ServiceClickListener;
import unnamed.TiebaClickListener;
import unnamed.UpdateClickListener;
import unnamed.ViewVisibilityHandler;

/**
 * The floating toolbar: an icon over the game whose tap opens a popup menu with the items the
 * platform sent (gifts, update, service, recommend, forum). Without a signed-in user the tap
 * asks for login first.
 */
public class c {
    /** Whether the menu is open. */
    public static boolean b;
    /**
     * The single toolbar: a(Context) creates it and b() clears it under the class lock.
     */
    static c instance;
    private final Context context;
    private final Handler handler = new ViewVisibilityHandler(this);
    private final WindowManager windowManager;
    private final FloatIcon icon;
    private final Map<String, String> urls = new HashMap<String, String>();
    private ArrayList<String> menus = new ArrayList<String>();
    private com.bridetra.platform.view.common.b popup;
    private boolean added;

    private c(Context context) {
        this.context = context;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        icon = new FloatIcon(context);
        icon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (SdkContext.getInstance().getCurrentUser() == null) {
                    UserSessionManager.getInstance().login(c.this.context, new FloatToolbarLoginCallback(c.this));
                } else if (popup == null) {
                    c();
                } else {
                    q(c.this);
                }
            }
        });
        // Only the recommend url is stored here; z(c) exposes the map.
        urls.put("recommend_url", com.bridetra.platform.g.RequestManager.resolveUrl("recommend"));
    }

    public static synchronized c a(Context context) {
        if (instance == null) {
            // The application context is kept, so the singleton does not hold on to whichever
            // activity asked for it first.
            instance = new c(context.getApplicationContext());
        }
        return instance;
    }

    /** Adds the icon over the game, at the screen's left edge. */
    public void a() {
        if (added) {
            return;
        }
        // FLAG_NOT_FOCUSABLE leaves key input, back included, with the game's window.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(-2, -2,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        lp.gravity = Gravity.LEFT | Gravity.TOP;
        // The SDK's style places the icon; a third of the way down without one.
        com.baidu.bdgame.sdk.obf.j.a().b(context, (code, msg, ratio) -> lp.y = (int) (context.getResources().getDisplayMetrics().heightPixels * (ratio == null ? 1 / 3d : (Double) ratio)));
        // The icon is added hidden and stays hidden until f() or show().
        icon.setVisibility(View.GONE);
        windowManager.addView(icon, lp);
        added = true;
    }

    /** Sets the menu items. */
    public void a(ArrayList<String> menus) {
        this.menus = menus;
    }

    /** Removes the icon and its menu; the next toolbar starts afresh. */
    public void b() {
        // The menu closes before the icon's window goes, so the popup never outlives the icon.
        q(this);
        if (added) {
            windowManager.removeViewImmediate(icon);
            added = false;
        }
        synchronized (c.class) {
            instance = null;
        }
    }

    /** Opens the menu under the icon. */
    public void c() {
        LinearLayout items = new LinearLayout(context);
        items.setBackgroundColor(0xee333333);
        // Only the five names below get a row; any other name is skipped, and an empty list still
        // opens an empty popup.
        for (String menu : menus) {
            View.OnClickListener listener = "gifts".equals(menu) ? new GiftsClickListener(this)
                    : "update".equals(menu) ? new UpdateClickListener(this)
                    : "service".equals(menu) ? new ServiceClickListener(this)
                    : "recommend".equals(menu) ? new RecommendClickListener(this)
                    : "tieba".equals(menu) ? new TiebaClickListener(this) : null;
            if (listener != null) {
                TextView item = new TextView(context);
                // The label is the string resource "dk_float_" plus the name, for example
                // "dk_float_gifts".
                item.setText(ResourceUtil.getStringId(context, "dk_float_" + menu));
                item.setTextColor(0xffffffff);
                int pad = com.bridetra.platform.util.DensityUtil.dipToPx(context, 10);
                item.setPadding(pad, pad, pad, pad);
                item.setOnClickListener(listener);
                items.addView(item);
            }
        }
        popup = new com.bridetra.platform.view.common.b(context, items);
        // The popup is anchored at the icon with no offset: it sits under it, or above it when
        // there is no room below.
        popup.a(icon, 0, 0);
        b = true;
        icon.setOpen(true);
    }

    /** Starts the optional update the platform announced. */
    public void d() {
        a(this, context.getString(ResourceUtil.getStringId(context, "dk_float_update")), com.bridetra.platform.g.RequestManager.resolveUrl("update"));
    }

    /** Shows the icon over the game; callable from any thread. */
    public void f() {
        handler.sendEmptyMessage(1);
    }

    /** Hides the icon; callable from any thread. */
    public void hide() {
        handler.sendEmptyMessage(2);
    }

    public void show() {
        f();
    }

    public static View a(c o) {
        // Returns null until a() has added the icon window.
        return o.added ? o.icon : null;
    }

    /** 0 while an announced update waits, else 3 (the forum shares the login). */
    public static int b(c o) {
        return SdkPreferences.getInstance(o.context).getBoolean("update_type") ? 0 : 3;
    }

    public static Context c(c o) {
        return o.context;
    }

    /** Closes the menu. */
    public static void q(c o) {
        // Works when the menu is already closed, and still clears b and resets the icon.
        if (o.popup != null) {
            o.popup.b();
            o.popup = null;
        }
        b = false;
        o.icon.setOpen(false);
    }

    public static com.bridetra.platform.view.common.b s(c o) {
        return o.popup;
    }

    public static void a(c o, com.bridetra.platform.view.common.b popup) {
        o.popup = popup;
    }

    public static Map z(c o) {
        return o.urls;
    }

    /** Opens a platform page in the browser. */
    public static void a(c o, String title, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.putExtra(Intent.EXTRA_TITLE, title);
        // FLAG_ACTIVITY_NEW_TASK is required here because the stored context is the application
        // context, not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        o.context.startActivity(intent);
        // The menu closes once the page has been launched; the same holds for the container pages
        // below.
        q(o);
    }

    /** Customer service page in the container. */
    public static void B(c o) {
        a(o, com.bridetra.platform.ui.DKContainerActivity.VIEW_SERVICE);
    }

    /** Gifts page in the container. */
    public static void C(c o) {
        a(o, com.bridetra.platform.ui.DKContainerActivity.VIEW_GIFTS);
    }

    /** Opens a user-centre page (a DKContainerActivity.VIEW_* value) in the container. */
    public static void a(c o, int view) {
        Intent intent = new Intent(o.context, com.bridetra.platform.ui.DKContainerActivity.class);
        intent.putExtra(com.bridetra.platform.ui.DKContainerActivity.EXTRA_VIEW, view);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        o.context.startActivity(intent);
        q(o);
    }

    /** The game's forum: named after the app. */
    public static String D(c o) {
        // String.valueOf turns the label's CharSequence into a String.
        return String.valueOf(o.context.getApplicationInfo().loadLabel(o.context.getPackageManager()));
    }

    /** Hides the icon while the forum is open. */
    public static void E(c o) {
        o.hide();
    }
}
