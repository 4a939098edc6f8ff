// Stands in for the game SDK's session store (outside code, not rebuilt here). The account
// remembered on the device is what the login page signs in; logout forgets the session only.
package com.baidu.bdgame.sdk.obf;

import android.content.Context;

import com.baidu.platformsdk.BDPlatformUser;

public class UserSessionManager {
    private static final UserSessionManager instance = unnamed.CallbackHolder.EMPTY_CALLBACK;
    private BDPlatformUser remembered;
    private BDPlatformUser user;

    public static UserSessionManager getInstance() {
        return instance;
    }

    /** The signed-in user, or null. */
    public BDPlatformUser getUser(Context context) {
        return user;
    }

    /** The account saved on the device, which the next login signs in. */
    public void remember(BDPlatformUser account) {
        remembered = account;
    }

    /** Signs in the remembered account; false when there is none. */
    boolean login() {
        user = remembered;
        return user != null;
    }

    void logout() {
        user = null;
    }

    /** Login from the platform's own views: signs in the remembered account; 0, or -20 without one. */
    public void login(Context context, m<Void> callback) {
        if (login()) {
            callback.a(0, null, null);
        } else {
            callback.a(-20, "no account", null);
        }
    }

    /** Logout from the platform's own views: 0, or -1 when nobody was signed in. */
    public void logout(Context context, m<Void> callback) {
        boolean signedIn = user != null;
        logout();
        callback.a(signedIn ? 0 : -1, null, null);
    }
}
