// Stands in for the forum SDK's app state (outside code): the forums the user likes, the account
// the forum signs in with, and the SDK's background work, started by init (the forum screen calls it):
// whether the full forum app is installed, a network-config refresh when the preferred APN
// changes, Wi-Fi state, and the usage time reported when the forum screen closes.
package com.baidu.tiebasdk;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.baidu.tiebasdk.account.AccountData;

import java.util.ArrayList;

import unnamed.InstalledTiebaChecker;
import unnamed.NetworkChangeObserver;
import unnamed.SdkMessageHandler;

public class TiebaSdkApp {
    public static final Uri PREFER_APN_URI = Uri.parse("content://telephony/carriers/preferapn");
    private static final TiebaSdkApp instance = new TiebaSdkApp();
    private static AccountData currentAccount;
    private static Context app;
    public static boolean wifiConnected;
    public final ArrayList<String> likedForums = new ArrayList<String>();
    public volatile boolean isTiebaInstalled;
    public Handler handler;
    private long startTime;
    /** Forum screens open in this app: the usage time is reported when the last one closes. */
    private int openForums;

    public static TiebaSdkApp getInstance() {
        return instance;
    }

    public static Context getApp() {
        return app;
    }

    /** Starts the SDK's background work once per app, and the usage clock if it is not running. */
    public static void init(Context context) {
        if (instance.startTime == 0L)
            instance.startTime = System.nanoTime();
        if (app == context.getApplicationContext())
            return;
        app = context.getApplicationContext();
        instance.openForums = 0;
        instance.handler = new Handler(Looper.getMainLooper(), new SdkMessageHandler(instance));
        new InstalledTiebaChecker(instance).start();
        app.getContentResolver().registerContentObserver(PREFER_APN_URI, true, new NetworkChangeObserver(instance, instance.handler));
    }

    public static void onForumOpened() {
        instance.openForums++;
    }

    /** A forum screen closed: the usage time is reported once none is open. */
    public static void onForumClosed() {
        if (--instance.openForums == 0 && instance.handler != null)
            instance.handler.sendEmptyMessage(4);
    }

    public static long getStartTime(TiebaSdkApp t) {
        return t.startTime;
    }

    public static void setStartTime(TiebaSdkApp t, long time) {
        t.startTime = time;
    }

    public static void onWifiConnected() {
        wifiConnected = true;
    }

    public static void onWifiDisconnected() {
        wifiConnected = false;
    }

    public void removeForum(String name) {
        likedForums.remove(name);
    }

    public static void setCurrentAccount(AccountData account) {
        currentAccount = account;
    }

    public static AccountData getCurrentAccount() {
        return currentAccount;
    }
}
