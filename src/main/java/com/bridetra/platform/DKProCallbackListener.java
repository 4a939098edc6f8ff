/*
 * Static relays that hand platform JSON strings to the game: init results go to initCallBack,
 * which SdkContext.init sets, and user-change events go to whichever state callback SdkContext
 * holds at that moment.
 */
package com.bridetra.platform;

/**
 * Passes the platform's answers on to the game's callbacks.
 */
public class DKProCallbackListener {
    static IDKSDKCallBack initCallBack;

    /** Init finished; json holds "init_state" (1 is success). */
    public static void onInitComplete(String json) {
        if (initCallBack != null) {
            initCallBack.onResponse(json);
        }
    }

    /** The user chose another account from the floating window (2006) or must log in again (2005); json holds "state_code". */
    public static void onSuspendWindowChangeUser(String json) {
        // Read at each call, so before openSession the event reaches the RestartAppCallback set in
        // init, and after it the game's own callback.
        IDKSDKCallBack callBack = SdkContext.getStateCallBack(SdkContext.getInstance());
        if (callBack != null) {
            callBack.onResponse(json);
        }
    }
}
