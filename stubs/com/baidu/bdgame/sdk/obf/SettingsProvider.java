// Stands in for the game SDK's login settings (outside code, not rebuilt here): the sessions the
// login server has signed in, by tag. A saved session is kept on the device as a saved account,
// and a dispatched one becomes the platform's signed-in user. The basic config's version is the
// one the platform announces.
package com.baidu.bdgame.sdk.obf;

import com.baidu.platformsdk.BDPlatformUser;

import java.util.HashMap;
import java.util.Map;

import unnamed.SaveRecordCallable;

public class SettingsProvider {
    private static final SettingsProvider instance = new SettingsProvider();
    /** Kept sessions are reused: an auto-login then asks the server only for a stale one. */
    public boolean enabled;
    final Map<String, LoginSession> sessions = new HashMap<String, LoginSession>();

    public static SettingsProvider getInstance() {
        return instance;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getBasicConfigVersion() {
        return String.valueOf(NetworkExecutor.getInstance().basicConfigVersion);
    }

    public synchronized void saveSession(String tag, LoginSession session) {
        sessions.put(tag, session);
        new SaveRecordCallable(SdkConfig.getInstance().getContext(), AccountRecord.fromSession(new Session(session.accessToken,
                session.userName, new UserId(session.uid, session.getUserType().getValue())), System.currentTimeMillis())).call();
    }

    public void dispatchSession(String tag, LoginSession session) {
        UserSessionManager.getInstance().remember(new BDPlatformUser(session.uid, BDPlatformUser.UserType.Baidu,
                session.guest, session.userName, session.accessToken));
    }
}
