// Stands in for the passport client's login share (outside code, not rebuilt here). It shares the
// client's login and logout with the other apps on the device (ShareAssistant), answers their
// requests with its login, and takes on a login they share while it has none and sharing is on
// (reported through LoginShareHelper). The project's ShareStatusUpdater checks the server's
// "appcommunicate" flag; while it checks, shares wait in the pending list; with the flag off nothing
// is shared or taken, and with it on the project's ShareDelayThread asks the other apps for a login.
// The share's status, storage and result handler are this object.
package com.baidu.sapi2.loginshare;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.sapi2.share.ShareAssistant;
import com.baidu.sapi2.share.ShareModel;
import com.bridetra.platform.util.SdkPreferences;

import java.util.ArrayList;
import java.util.List;

import unnamed.ShareDelayThread;
import unnamed.ShareEventListener;
import unnamed.ShareStatusUpdater;

public class ShareManager {
    private static volatile ShareManager instance;
    private final Context context;
    private final SharedPreferences.Editor storage;
    private final ShareAssistant assistant;
    private final LoginShareHelper helper;
    private final List<ShareModel> pending = new ArrayList<ShareModel>();
    private volatile boolean enabled;
    private volatile boolean checking = true;
    private long updateTime;
    private volatile ShareModel loginInfo;

    private ShareManager(Context context) {
        this.context = context;
        storage = context.getSharedPreferences("sapi_share", Context.MODE_PRIVATE).edit();
        assistant = ShareAssistant.getInstance(context);
        assistant.registerListener(new ShareEventListener(this));
        helper = new LoginShareHelper(context);
    }

    public static synchronized ShareManager getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new ShareManager(context.getApplicationContext());
            // The check reads its URL through the instance, so it starts once that is this manager.
            new Thread(new ShareStatusUpdater(instance, true, "share")).start();
        }
        return instance;
    }

    static String url(String path) {
        return SdkPreferences.getInstance(instance.context).getString("platform_url", "") + path;
    }

    private static ShareModel model(String action, ShareModel from) {
        ShareModel model = new ShareModel();
        model.mAction = action;
        model.mName = from.mName;
        model.mBduss = from.mBduss;
        return model;
    }

    private void share(ShareModel model) {
        synchronized (pending) {
            if (checking) {
                pending.add(model);
                return;
            }
        }
        if (enabled) {
            assistant.share(model);
        }
    }

    /** The client signed name in with session bduss. */
    public void onLogin(String name, String bduss) {
        ShareModel login = new ShareModel();
        login.mName = name;
        login.mBduss = bduss;
        loginInfo = login;
        share(model(ShareConstants.getLoginAction(), login));
    }

    /** The client signed out. */
    public void onLogout() {
        if (loginInfo != null) {
            share(model(ShareConstants.getLogoutAction(), loginInfo));
            loginInfo = null;
        }
    }

    /** None once a manager of another application has replaced sm: its late work does nothing. */
    public static Context getContext(ShareManager sm) {
        return sm == instance ? sm.context : null;
    }

    public static Object getLoginInfo(ShareManager sm) {
        return sm.loginInfo;
    }

    public static ShareManager getShareStatus(ShareManager sm) {
        return sm;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setUpdateTime(long time) {
        updateTime = time;
    }

    public static ShareManager getStorage(ShareManager sm) {
        return sm;
    }

    public void put(String key, String value) {
        storage.putString(key, value);
    }

    public void save() {
        storage.commit();
    }

    public static String getEnabledValue(ShareManager sm) {
        return "1";
    }

    public static String getDisabledValue(ShareManager sm) {
        return "0";
    }

    public static List getPendingModels(ShareManager sm) {
        return sm.pending;
    }

    /** None while sharing is off. */
    public static ShareAssistant getShareAssistant(ShareManager sm) {
        return sm.enabled ? sm.assistant : null;
    }

    public static ShareManager getResultHandler(ShareManager sm) {
        return sm;
    }

    public void sendResult(int code, String key) {
        Log.d("ShareManager", key + " shared after the check: " + code + ", checked at " + updateTime);
    }

    /** A finished check with sharing on asks the other apps for a login, unless one is known. */
    public static void setChecking(ShareManager sm, boolean checking) {
        sm.checking = checking;
        if (!checking && sm.enabled) {
            new ShareDelayThread(sm).start();
        }
    }

    /** Another app's login is taken (and reported) only while sharing is on. */
    public static void handleLogin(ShareManager sm, ShareModel model) {
        if (sm.enabled && sm.loginInfo == null) {
            sm.loginInfo = model;
            sm.helper.report(model.mBduss, model.mApp);
        }
    }

    public static void handleLogout(ShareManager sm, ShareModel model) {
        if (sm.loginInfo != null && TextUtils.equals(sm.loginInfo.mBduss, model.mBduss)) {
            sm.loginInfo = null;
        }
    }

    public static void handleRequest(ShareManager sm, ShareModel model) {
        if (sm.loginInfo != null) {
            sm.share(model(ShareConstants.getReplyAction(), sm.loginInfo));
        }
    }

    public static void handleReply(ShareManager sm, ShareModel model) {
        handleLogin(sm, model);
    }
}
