// Stands in for the game SDK's auto-login task (outside code, not rebuilt here): signs a saved
// account in again with the sign of its session (the project's AutoLoginRequest) on a worker
// thread, through the project's AutoLoginRunnable; the answer reaches the callback on the main
// thread.
package com.baidu.bdgame.sdk.obf;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executors;

import unnamed.AutoLoginRequest;
import unnamed.AutoLoginRunnable;
import unnamed.LoginResponseHandler;

public class AutoLoginTask {
    private final Context context;
    private final String name;
    private final String sign;
    private final ResponseCallback callback;
    private volatile boolean cancelled;

    public AutoLoginTask(Context context, String name, String sign, ResponseCallback callback) {
        this.context = context;
        this.name = name;
        this.sign = sign;
        this.callback = callback;
    }

    public void start() {
        Executors.newSingleThreadExecutor().execute(new AutoLoginRunnable(this));
    }

    /** Cancelled before it runs, the task signs nobody in; once cancelled, its callback hears nothing. */
    public void cancel() {
        cancelled = true;
    }

    public static boolean isCancelled(AutoLoginTask t) {
        return t.cancelled;
    }

    /** The session kept for the account is not the one of the sign. */
    public static boolean needsRefresh(AutoLoginTask t) {
        LoginSession kept = SettingsProvider.getInstance().sessions.get(t.name);
        return kept == null || !t.sign.equals(kept.accessToken);
    }

    /** Drops the stale session kept for the account. */
    public static void refresh(AutoLoginTask t) {
        SettingsProvider.getInstance().sessions.remove(t.name);
    }

    public static void login(final AutoLoginTask t) {
        SettingsProvider settings = SettingsProvider.getInstance();
        new AutoLoginRequest(t.context, "autologin", settings, t.name, t.sign).send(new LoginResponseHandler(t.context, t.name, settings),
                new ResponseCallback() {
                    public void handleResult(final int code, final String msg, final Object data) {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            public void run() {
                                if (!t.cancelled) {
                                    t.callback.handleResult(code, msg, data);
                                }
                            }
                        });
                    }
                });
    }
}
