// Stands in for the game SDK's account server requests (outside code, not rebuilt here).
package com.baidu.bdgame.sdk.obf;

import android.content.Context;

public class VerifyCodeRequester {
    /** Forgets the saved account of this session on the device. */
    public static void deleteAccount(Context context, Session session) {
        AccountStore.getInstance().remove(null, session);
    }
}
