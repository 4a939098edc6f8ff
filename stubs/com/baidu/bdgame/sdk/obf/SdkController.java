// Stands in for the game SDK's facade (outside code, not rebuilt here). init hands the game's
// settings to the bridetra platform, which answers through InitResponseCallback; login opens
// the platform session, whose state codes reach StateCodeCallback.
package com.baidu.bdgame.sdk.obf;

import android.app.Activity;
import android.content.Context;

import com.baidu.gamesdk.BDGameSDKSetting;
import com.baidu.gamesdk.IResponse;
import com.bridetra.platform.SdkContext;
import com.bridetra.platform.config.ConfigManager;

import unnamed.InitResponseCallback;
import unnamed.OrientationSwitchMap;
import unnamed.StateCodeCallback;

public class SdkController {

    public static void init(Activity activity, BDGameSDKSetting setting, IResponse<Void> callback) {
        SdkConfig.getInstance().setContext(activity);
        UploadManager.getInstance().start(activity);
        SdkConfig.getInstance().getErrorConfig().fetchErrorConfig(activity, iq.d().errorConfigVersion);
        new ConfigStore().sync(activity, String.valueOf(NetworkExecutor.getInstance().sdkConfigVersion));
        SdkContext.getInstance().init(activity, String.valueOf(setting.getAppID()), setting.getAppKey(),
                OrientationSwitchMap.orientationOrdinal[setting.getOrientation().ordinal()] != 1,
                InitResponseCallback.create(activity, setting, callback));
    }

    /** Keeps the settings of a successful init. */
    public static void saveSetting(Context context, BDGameSDKSetting setting) {
        context.getSharedPreferences("bd_game_setting", Context.MODE_PRIVATE).edit()
                .putInt("appid", setting.getAppID())
                .putString("appkey", setting.getAppKey())
                .putString("orientation", setting.getOrientation().name())
                .commit();
    }

    /**
     * Signs in the account remembered on the device (mode 1 a new login, 2 the same account
     * again), or opens the login screen when there is none; callback gets 0 once the platform
     * session opens, or -20 when it is refused, the SDK has not been started or the login screen is left.
     */
    public static void login(Context context, int mode, IResponse<Void> callback) {
        if (SdkConfig.getInstance().isInitialized() && !UserSessionManager.getInstance().login()) {
            // No account is remembered: the login screen signs one in and answers callback.
            com.baidu.platformsdk.LoginActivity.start(context, mode, callback);
            return;
        }
        if (!SdkConfig.getInstance().isInitialized()) {
            if (callback != null) {
                new CallbackDispatcher(callback).respond(-20, StringResolver.getString(context, "bd_game_login_fail"));
            }
            return;
        }
        SdkConfig.getInstance().sessionStarted();
        final StateCodeCallback codes = StateCodeCallback.create(context, callback);
        SdkContext.getInstance().openSession(UserSessionManager.getInstance().getUser(context), new com.bridetra.platform.IDKSDKCallBack() {
            public void onResponse(String json) {
                // The platform's answer to the session decides the login: 1021 opened, 1022 refused.
                boolean opened = json.equals(ConfigManager.getInstance().a(1021));
                if (callback != null && (opened || json.equals(ConfigManager.getInstance().a(1022)))) {
                    callback.onResponse(opened ? 0 : -20, StringResolver.getString(context, opened ? "bd_game_login_success" : "bd_game_login_fail"), null);
                }
                codes.onResponse(json);
            }
        });
    }

    /** The game's listener of an invalid session (null stops the reports); it hears 0 and the reason. */
    public static void setSessionInvalidListener(Context context, IResponse<Void> callback) {
        SdkConfig.getInstance().setListener(context, callback == null ? null : new unnamed.SessionInvalidHandler(callback));
    }

    /** Ends the session; callback gets 0. */
    public static void logout(Context context, ResponseCallback<Void> callback) {
        UserSessionManager.getInstance().logout();
        com.baidu.sapi2.SdkContext.logout(context);
        if (callback != null) {
            callback.onResult(0, null, null);
        }
    }

    /** Dou balances of the game SDK's accounts: uid to balance. */
    public static final java.util.Map<String, Double> douBalances = new java.util.HashMap<String, Double>();

    /**
     * The signed-in user's dou balance, answered after the call returns (AsyncAction): 0 and the
     * balance (0 when none), or -1 without a user.
     */
    public static void queryDouBalance(final Context context, final ResponseCallback callback) {
        new AsyncAction() {
            protected void run() {
                douBalance(context, callback);
            }
        }.start();
    }

    static void douBalance(Context context, ResponseCallback callback) {
        com.baidu.platformsdk.BDPlatformUser user = UserSessionManager.getInstance().getUser(context);
        if (user == null) {
            callback.onDouUpdated(-1, "no user", null);
            return;
        }
        Double balance = douBalances.get(user.getUid());
        callback.onDouUpdated(0, null, balance == null ? Double.valueOf(0) : balance);
    }

    /** The pay server's status of the order: 0 and its OrderStatus. */
    public static void queryOrderStatus(Context context, String orderId, IResponse<com.baidu.platformsdk.OrderStatus> callback) {
        j.a().queryOrderStatus(context, orderId, new CallbackDispatcher(callback));
    }

    /** Opens the pay center for order; callback gets 0 when it is paid, else -30 (unpaid). */
    public static void pay(Context context, PayOrder order, IResponse<String> callback) {
        if (UserSessionManager.getInstance().getUser(context) == null) {
            callback.onResponse(com.baidu.platformsdk.PayCenterActivity.PAY_UNPAID,
                    StringResolver.getString(context, "bd_game_pay_fail"), order.getId());
            return;
        }
        com.baidu.platformsdk.PayCenterActivity.start(context, order, callback);
    }
}
