// Stands in for the game SDK's account server requests (outside code, not rebuilt here). It
// answers in-process from the passport's accounts and the device's saved accounts.
package com.baidu.bdgame.sdk.obf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class VerifyCodeRequester {
    /** Forgets the saved account of this session on the device. */
    public static void deleteAccount(Context context, Session session) {
        AccountStore.getInstance().remove(context, session);
    }

    /** Runs cb once the device is online; offline cb hears -1. */
    public static void prepare(Context context, ContextCallback cb) {
        NetworkInfo net = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (net == null || !net.isConnected()) {
            cb.onFailure(context, -1, StringResolver.getString(context, "bdp_error_network"));
        } else {
            cb.onSuccess(context);
        }
    }

    /** Signs account in with its password: 0 remembers it on the device, else 4. */
    public static void login(Context context, String account, String password, ResponseCallback cb) {
        PassportUserInfo info = PassportManager.getInstance().check(account, password);
        if (info == null) {
            cb.handleResult(4, StringResolver.getString(context, "bdp_error_fail_login"), null);
            return;
        }
        AccountStore.getInstance().save(context, new Session(info.getToken(), account, new UserId(info.getUid(), 0)));
        UserSessionManager.getInstance().remember(new com.baidu.platformsdk.BDPlatformUser(info.getUid(),
                com.baidu.platformsdk.BDPlatformUser.UserType.Baidu, false, account, info.getToken()));
        cb.handleResult(0, null, null);
    }

    /** The login page type of the last sign-in on this device: 1 phone, 2 quick, else account. */
    public static int getLoginType(Context context) {
        return context.getSharedPreferences("bdp_login", Context.MODE_PRIVATE).getInt("login_type", 0);
    }

    static void setLoginType(Context context, int type) {
        context.getSharedPreferences("bdp_login", Context.MODE_PRIVATE).edit().putInt("login_type", type).apply();
    }

    /**
     * Changes the signed-in account's password; false when no passport account is signed in. cb
     * hears 0 (the session keeps a new token), or 4 when the old password is wrong.
     */
    public static boolean modifyPassword(Context context, String oldPass, String newPass, ResponseCallback<Void> cb) {
        com.baidu.platformsdk.BDPlatformUser user = UserSessionManager.getInstance().getUser(context);
        String name = user == null ? null : user.getBaiduAccountName();
        if (name == null || !PassportManager.getInstance().accounts.containsKey(name)) {
            return false;
        }
        PassportUserInfo info = PassportManager.getInstance().check(name, oldPass);
        if (info == null) {
            new CallbackWrapper<Void>(cb).onResult(4, StringResolver.getString(context, "bdp_error_old_password"), null);
            return true;
        }
        PassportManager.getInstance().accounts.put(name, newPass);
        UserSessionManager.getInstance().remember(new com.baidu.platformsdk.BDPlatformUser(info.getUid(),
                com.baidu.platformsdk.BDPlatformUser.UserType.Baidu, false, name, info.getToken()));
        UserSessionManager.getInstance().login();
        new CallbackWrapper<Void>(cb).onResult(0, null, null);
        return true;
    }
}
