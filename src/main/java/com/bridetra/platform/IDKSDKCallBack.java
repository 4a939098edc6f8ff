/*
 * Abstract receiver that the game subclasses; SdkContext and DKProCallbackListener pass every JSON
 * answer to onResponse.
 */
package com.bridetra.platform;

/**
 * The game's side of the platform: receives each platform answer as a JSON string
 * ("init_state" after init, "state_code" for session events).
 */
public abstract class IDKSDKCallBack {
    public IDKSDKCallBack() {
    }

    public abstract void onResponse(String json);
}
