// Stands in for the game SDK's session store under its short name (outside code, not rebuilt
// here): UserSessionManager's one instance; g(context) is the signed-in user.
package com.baidu.bdgame.sdk.obf;

import android.content.Context;

import com.baidu.platformsdk.BDPlatformUser;

public class j extends UserSessionManager {
    public static j a() {
        return (j) getInstance();
    }

    public BDPlatformUser g(Context context) {
        return getUser(context);
    }
}
