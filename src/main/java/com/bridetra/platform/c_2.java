package com.bridetra.platform;

/**
 * Callback of the init request: the reply's "init_state" (1 is success) or 0 on failure goes to
 * a(int). A reply's splash is handed to view.d for the next start; an update it announces lets the
 * toolbar's Update item act ("update_type").
 */
public abstract class c_2 implements com.bridetra.platform.g.RequestListener {
    public c_2() {
    }

    protected abstract void a(int type);

    @Override
    public void onFailure(int requestType, int opt, int errorCode, String message) {
        a(0);
    }

    @Override
    public void onSuccess(int requestType, com.bridetra.platform.h.PlatformResponse response, int opt) {
        com.bridetra.platform.view.d.b = response.data.optJSONObject("splash");
        com.bridetra.platform.util.SdkPreferences.getInstance(SdkContext.getInstance().getContext()).putBoolean("update_type", response.data.has("update"));
        a(response.data.optInt("init_state", 0));
    }

    @Override
    public void onProgress(long total, long current, int opt) {
    }
}
