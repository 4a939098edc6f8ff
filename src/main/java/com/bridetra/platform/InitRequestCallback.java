/*
 * Reduces the request listener to a single onInitState hook. A failed request becomes state 0. A
 * successful one first stores the splash and the update flag, then reports the reply's init_state.
 * Progress events are ignored.
 */
package com.bridetra.platform;

/**
 * Callback of the init request: the reply's "init_state" (1 is success) or 0 on failure goes to
 * onInitState(int). A reply's splash is handed to SplashCache for the next start; an update it announces lets the
 * toolbar's Update item act ("update_type").
 */
public abstract class InitRequestCallback implements com.bridetra.platform.g.RequestListener {
    public InitRequestCallback() {
    }

    protected abstract void onInitState(int type);

    @Override
    public void onFailure(int requestType, int opt, int errorCode, String message) {
        onInitState(0);
    }

    @Override
    public void onSuccess(int requestType, com.bridetra.platform.h.PlatformResponse response, int opt) {
        // optJSONObject gives null when the reply has no splash object, which also clears any
        // splash kept from before.
        com.bridetra.platform.view.SplashCache.splash = response.data.optJSONObject("splash");
        // True when the reply has an update key at all, whatever its value is.
        com.bridetra.platform.util.SdkPreferences.getInstance(SdkContext.getInstance().getContext()).putBoolean("update_type", response.data.has("update"));
        // A reply without init_state counts as 0, the same as a failed request.
        onInitState(response.data.optInt("init_state", 0));
    }

    @Override
    public void onProgress(long total, long current, int opt) {
    }
}
