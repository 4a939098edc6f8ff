/*
 * Singleton holding one game's SDK state: context, orientation, app id and key, splash dialog,
 * main-thread handler and the current state callback. init must run first. It fills these fields,
 * shows the splash and posts the init request with an SdkCallbackAdapter. endSplash then schedules
 * InitCompleteRunnable so the splash lasts at least SPLASH_TIME. openSession follows login: it
 * swaps the state callback and posts the session request. The static accessors that take an
 * SdkContext give helper classes access to the private fields.
 */
package com.bridetra.platform;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.baidu.bdgame.sdk.obf.UserSessionManager;
import com.baidu.platformsdk.BDPlatformUser;
import com.bridetra.platform.ui.dialog.FloatViewSettings;
import com.bridetra.platform.util.LoginNavigator;
import com.bridetra.platform.view.StartView;

import java.io.File;

import unnamed.InitCompleteRunnable;
import unnamed.PlatformResponseCallback;
import unnamed.RestartAppCallback;
import unnamed.SdkCallbackAdapter;
import unnamed.UserTypeSwitchMap;

/**
 * The platform SDK's state: the game's context and callbacks. Init shows the splash in a full
 * screen dialog, asks the platform whether the app may start, and after at least SPLASH_TIME ms
 * ends the splash and answers the game.
 */
public class SdkContext {
    /**
     * Request types that tag the init and session requests, so their callbacks can tell the
     * replies apart.
     */
    public static final int REQUEST_INIT = 1;
    public static final int REQUEST_SESSION = 2;
    /**
     * Minimum splash time in milliseconds; endSplash waits out whatever part of it is left.
     */
    static final long SPLASH_TIME = 2000L;
    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static final SdkContext instance = new SdkContext();

    /**
     * Bound to the main looper, so runnables posted from a worker's callback can touch the splash
     * dialog and its views.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Context context;
    private boolean landscape;
    private String appId;
    private String appKey;
    private StartView startView;
    private Dialog splashDialog;
    /**
     * An uptimeMillis stamp taken when the splash appears; uptime does not jump when the wall
     * clock is changed.
     */
    private long splashStart;
    /**
     * Replaced, not added to, so only the most recently set callback hears session events.
     */
    private IDKSDKCallBack stateCallBack;
    private final DkPlatform platform = new DkPlatform();

    public static SdkContext getInstance() {
        return instance;
    }

    /** The application context; null before init. */
    public Context getContext() {
        return context;
    }

    /** The platform, which holds the open user centre. */
    public DkPlatform getPlatform() {
        return platform;
    }

    /** The signed-in user, or null. */
    public BDPlatformUser getCurrentUser() {
        return UserSessionManager.getInstance().getUser(context);
    }

    /** Lets the floating toolbar show (true) or keeps it hidden (false). */
    public void setToolbarEnabled(boolean show) {
        FloatViewSettings.getInstance().setEnabled(show);
    }

    public boolean isLandscape() {
        return landscape;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public static Context getContext(SdkContext sdk) {
        return sdk.context;
    }

    public static IDKSDKCallBack getStateCallBack(SdkContext sdk) {
        return sdk.stateCallBack;
    }

    public static Handler getHandler(SdkContext sdk) {
        return sdk.handler;
    }

    public static StartView getStartView(SdkContext sdk) {
        return sdk.startView;
    }

    public static Dialog getSplashDialog(SdkContext sdk) {
        return sdk.splashDialog;
    }

    /** Ends the splash of init with its result type once the splash has shown long enough. */
    public static void endSplash(SdkContext sdk, Handler handler, StartView view, int type) {
        long shown = SystemClock.uptimeMillis() - sdk.splashStart;
        // Example: if the init reply arrives after 1200 ms, shown is 1200 and the runnable is
        // posted 800 ms later. After 2500 ms the delay is max(0, -500) = 0 and it runs at once.
        handler.postDelayed(new InitCompleteRunnable(sdk, view, type), Math.max(0, SPLASH_TIME - shown));
    }

    /**
     * Starts the SDK for the game's activity: shows the splash and sends the init request with
     * the app's id and key; callBack gets {"init_state": n}.
     */
    public void init(Activity activity, String appId, String appKey, boolean landscape, IDKSDKCallBack callBack) {
        // The application context is kept rather than the activity, so the singleton does not hold
        // on to the activity; the activity itself is still needed for the splash dialog below.
        this.context = activity.getApplicationContext();
        this.landscape = landscape;
        this.appId = appId;
        this.appKey = appKey;
        // A cache folder under the app's private files directory; only the path is set here.
        LoginNavigator.CACHE_DIR = new File(context.getFilesDir(), "dk_cache").getPath();
        DKProCallbackListener.initCallBack = callBack;
        // Until the game logs in, a change of user restarts the app.
        stateCallBack = new RestartAppCallback();
        startView = new StartView(activity);
        // Full-screen theme with no title bar; the dialog is made non-cancelable so back cannot
        // dismiss the splash before init answers.
        splashDialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        splashDialog.setCancelable(false);
        splashDialog.setContentView(startView);
        splashDialog.show();
        // Taken right after show, so the minimum splash time counts from when the dialog appeared.
        splashStart = SystemClock.uptimeMillis();
        // Form-encoded body; Uri.encode escapes characters such as & and =, so an id or key
        // containing them cannot break the fields.
        String body = "appid=" + Uri.encode(appId) + "&appkey=" + Uri.encode(appKey);
        com.bridetra.platform.g.RequestManager.getInstance().post("init", REQUEST_INIT, body, new SdkCallbackAdapter(this));
    }

    /**
     * Opens the platform session of a user who has just logged in; stateCallBack then gets the
     * platform's state codes ({"state_code": n}).
     */
    public void openSession(BDPlatformUser user, IDKSDKCallBack stateCallBack) {
        // Replaces the RestartAppCallback set in init, so from here on state codes go to the game.
        this.stateCallBack = stateCallBack;
        // The previous session ends here; a refused session leaves none.
        com.bridetra.platform.util.SdkPreferences.getInstance(context).putString("91sessionId", null);
        // The user type is sent as the enum constant's name, not its ordinal.
        String body = "uid=" + Uri.encode(user.getUid()) + "&type=" + user.getUserType().name();
        // UserTypeSwitchMap maps each ordinal to a case number. Only case 3 adds a field; every
        // other type sends just uid and type.
        switch (UserTypeSwitchMap.userTypeOrdinal[user.getUserType().ordinal()]) {
            case 3:
                // A Baidu account (a guest too) carries its BDUSS; the platform's own accounts
                // (_91, Bridetra) are known by their uid.
                body += "&bduss=" + Uri.encode(String.valueOf(user.getBaiduBDUSS()));
                break;
        }
        // An explicit SessionResponse is passed so the reply is parsed into session fields;
        // PlatformResponseCallback then receives that object.
        com.bridetra.platform.g.RequestManager.getInstance().send(new com.bridetra.platform.g.Request(REQUEST_SESSION,
                com.bridetra.platform.g.RequestManager.resolveUrl("session"), body, new com.bridetra.platform.h.SessionResponse()),
                new PlatformResponseCallback(this, null));
    }
}
