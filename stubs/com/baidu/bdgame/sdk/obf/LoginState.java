// Stands in for the game SDK's login state (outside code, not rebuilt here): a parcelable name,
// token, expiry and extra; the shared one's session is the signed-in user's, or null.
package com.baidu.bdgame.sdk.obf;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.platformsdk.BDPlatformUser;

import unnamed.StateCreator;

public class LoginState implements Parcelable {
    public static final Parcelable.Creator<LoginState> CREATOR = new StateCreator();
    private static final LoginState instance = new LoginState(null);
    private String name;
    private String token;
    private int expire;
    private String extra;

    public LoginState(Object unused) {
    }

    public static LoginState getInstance() {
        return instance;
    }

    /** The signed-in user's session (uid and BDUSS), or null when logged out. */
    public String getSession() {
        BDPlatformUser user = UserSessionManager.getInstance().getUser(null);
        return user == null ? null : user.getUid() + ":" + user.getBaiduBDUSS();
    }

    public static void setName(LoginState state, String name) {
        state.name = name;
    }

    public static void setToken(LoginState state, String token) {
        state.token = token;
    }

    public static void setExpire(LoginState state, int expire) {
        state.expire = expire;
    }

    public static void setExtra(LoginState state, String extra) {
        state.extra = extra;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name);
        out.writeString(token);
        out.writeInt(expire);
        out.writeString(extra);
    }
}
