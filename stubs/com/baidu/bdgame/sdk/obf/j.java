// Stands in for the game SDK's session store under its short name (outside code, not rebuilt
// here): UserSessionManager's one instance, kept in CallbackHolder; g(context) is the signed-in user.
package com.baidu.bdgame.sdk.obf;

import android.content.Context;

import com.baidu.platformsdk.BDPlatformUser;

public class j extends UserSessionManager {
    public j(Object unused) {
    }

    public static j a() {
        return (j) getInstance();
    }

    public BDPlatformUser g(Context context) {
        return getUser(context);
    }

    /** The SDK's customer-service screen, started by its Intent (ACTION_SERVICE). */
    public void l(Context context) {
        context.startActivity(new android.content.Intent(ACTION_SERVICE).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** The pay server's status of an order: 0 and its OrderStatus. */
    public void queryOrderStatus(Context context, String orderId, m callback) {
        bk.d(context, orderId, new unnamed.OrderStatusCallback(this, callback));
    }

    /** The floating controller's style ratio from the config server (a Double, null without a style). */
    public void b(Context context, m callback) {
        iq.d().b(new jc() {
            jb<Integer, Object> answer(iq server) {
                return new jb<Integer, Object>(server.controllerStyle == null ? -1 : 0, server.controllerStyle == null ? null : new cn(server.controllerStyle));
            }
        }, new unnamed.RatioCallback(this, callback));
    }

    public static final String ACTION_SERVICE = "com.baidu.bdgame.sdk.SERVICE";
}
