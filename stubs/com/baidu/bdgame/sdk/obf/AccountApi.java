// Stands in for the game SDK's account server facade (outside code, not rebuilt here). It answers
// in-process: a saved account's token must be the one the passport last issued for that name;
// quick play signs in a new guest.
package com.baidu.bdgame.sdk.obf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.baidu.platformsdk.BDPlatformUser;

public class AccountApi {
    private static int guests;

    /** Runs t once the device is online; offline t hears -1 with the server's text for it. */
    public static void run(Context context, AccountTask t) {
        NetworkInfo net = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (net == null || !net.isConnected()) {
            t.onFailed(context, -1, (String) SdkConfig.getInstance().getErrorConfig().getErrorInfo(context, -1).b);
        } else {
            t.onReady(context);
        }
    }

    /** 0 signs name in with its saved token; 36005 when the token is not the issued one. */
    public static void loginWithSavedAccount(Context context, String name, Session token, ResultCallback cb) {
        String issued = PassportManager.getInstance().tokens.get(name);
        if (issued == null || token == null || !issued.equals(token.getToken())) {
            cb.onResult(36005, StringResolver.getString(context, "bdp_error_token_invalid"), null);
            return;
        }
        UserSessionManager.getInstance().remember(new BDPlatformUser(PassportManager.uidOf(name),
                BDPlatformUser.UserType.Baidu, false, name, issued));
        cb.onResult(0, null, null);
    }

    /** Signs in a new guest account; cb gets 0 and the guest's uid. */
    public static void quickLogin(Context context, ResultCallback cb) {
        String uid = "guest-" + (++guests);
        UserSessionManager.getInstance().remember(new BDPlatformUser(uid, BDPlatformUser.UserType.Baidu, true, null, null));
        cb.onResult(0, uid, null);
    }
}
