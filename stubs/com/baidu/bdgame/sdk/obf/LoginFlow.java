// Stands in for the game SDK's single sign-on flow (outside code, not rebuilt here): binds the SSO
// app's BaiduSSOInfo service through the project's SsoServiceConnection, asks it for its
// signed-in user (SsoResultListener hears the answer, SsoTimeoutTask gives up after a while) and
// tells its listener on the main thread; without the SSO app it fails at once.
package com.baidu.bdgame.sdk.obf;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.baidu.sumeru.sso.aidl.BaiduSSOInfo;

import org.json.JSONObject;

import unnamed.LoginFailRunnable;
import unnamed.LoginResultRunnable;
import unnamed.LoginStartRunnable;
import unnamed.SsoServiceConnection;
import unnamed.SsoTimeoutTask;

public class LoginFlow {
    /** What the flow asks the SSO service for: its signed-in user. */
    public static final String SSO_INFO_FLAG = "login_info";
    /** The SSO app's package; its service answers the BaiduSSOInfo action. */
    public static final String SSO_PACKAGE = "com.baidu.sumeru.sso";
    static final long TIMEOUT = 5000;

    private final Context context;
    private final String tag;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private lm listener;
    private SsoServiceConnection connection;
    private SsoTimeoutTask timeout;
    private boolean done;

    private LoginFlow(Context context, String tag) {
        this.context = context.getApplicationContext();
        this.tag = tag;
    }

    public static LoginFlow createDefault(Context context) {
        return new LoginFlow(context, "default");
    }

    public static LoginFlow createFull(Context context) {
        return new LoginFlow(context, "full");
    }

    public static LoginFlow createSimple(Context context) {
        return new LoginFlow(context, "simple");
    }

    /** Asks the SSO app; listener hears a(info) or a(). */
    public void start(lm listener) {
        this.listener = listener;
        handler.post(new LoginStartRunnable(this));
    }

    public static void startLogin(LoginFlow f) {
        Intent intent = new Intent(BaiduSSOInfo.DESCRIPTOR).setPackage(SSO_PACKAGE);
        if (f.context.getPackageManager().resolveService(intent, 0) == null) {
            onSsoFailed(f);
            return;
        }
        f.connection = new SsoServiceConnection(f, null);
        setSsoTimeoutTask(f, new SsoTimeoutTask(f, null));
        f.handler.postDelayed(f.timeout, TIMEOUT);
        f.context.bindService(intent, f.connection, Context.BIND_AUTO_CREATE);
    }

    public static void handleLoginResult(LoginFlow f, JSONObject json) {
        f.listener.a(json);
    }

    public static void handleLoginFail(LoginFlow f) {
        f.listener.a();
    }

    public static String getTag(LoginFlow f) {
        return f.tag;
    }

    /** The SSO app's user; the first answer (user, failure or timeout) is the one the listener hears. */
    public static void storeSsoInfo(LoginFlow f, JSONObject json) {
        end(f, new LoginResultRunnable(f, json));
    }

    public static void onSsoFailed(LoginFlow f) {
        end(f, new LoginFailRunnable(f));
    }

    private static synchronized void end(LoginFlow f, Runnable outcome) {
        if (!f.done) {
            f.done = true;
            if (f.timeout != null) {
                f.handler.removeCallbacks(f.timeout);
            }
            f.handler.post(outcome);
        }
    }

    public static void releaseSso(LoginFlow f) {
        if (f.connection != null) {
            f.connection.release();
            f.context.unbindService(f.connection);
            f.connection = null;
        }
    }

    public static void setSsoTimeoutTask(LoginFlow f, SsoTimeoutTask task) {
        f.timeout = task;
    }
}
