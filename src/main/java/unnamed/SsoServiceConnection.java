/*
 * Connects a LoginFlow to the SSO service. On connect it wraps the binder, registers a result
 * listener and requests the info, whose reply later arrives in SsoResultListener. release
 * unregisters that listener while the service interface is held, and disconnect drops the
 * interface.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.baidu.bdgame.sdk.obf.LoginFlow;
import com.baidu.sumeru.sso.aidl.BaiduSSOInfo;
import com.baidu.sumeru.sso.aidl.BaiduSSOInfoListener;

public class SsoServiceConnection implements ServiceConnection {
    private BaiduSSOInfo ssoInfo;
    private BaiduSSOInfoListener.Stub listener;
    final LoginFlow owner;

    private SsoServiceConnection(LoginFlow owner) {
        this.owner = owner;
    }

    // The second parameter is not used.
    public SsoServiceConnection(LoginFlow owner, LoginStartRunnable ignored) {
        this(owner);
    }

    public void release() {
        // Does nothing after the service has disconnected, because ssoInfo is then null; errors
        // from the remote call are only printed.
        if (ssoInfo != null) {
            try {
                ssoInfo.unregisterCallback(listener);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        ssoInfo = BaiduSSOInfo.Stub.asInterface(service);
        try {
            // The listener is created once and reused on reconnect, so release unregisters the
            // same object that was registered.
            if (listener == null) listener = new SsoResultListener(owner);
            ssoInfo.registerCallback(listener);
            ssoInfo.getInfo(LoginFlow.SSO_INFO_FLAG);
        } catch (Exception e) {
            // Any failure while registering or requesting is reported to the flow as SSO failure,
            // followed by release.
            e.printStackTrace();
            LoginFlow.onSsoFailed(owner);
            LoginFlow.releaseSso(owner);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        ssoInfo = null;
    }
}
