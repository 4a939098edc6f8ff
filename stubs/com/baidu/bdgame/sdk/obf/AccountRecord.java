// Stands in for the game SDK's saved login record (outside code, not rebuilt here), as JSON in
// the account cache files.
package com.baidu.bdgame.sdk.obf;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountRecord {
    private long loginTime;
    private String accountName;
    private String token;
    private long tokenTime;
    private UserId userId;

    public long getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(long time) {
        loginTime = time;
    }

    public boolean matches(AccountRecord other) {
        return userId != null && userId.matches(other.userId);
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String name) {
        accountName = name;
    }

    public String getLoginName() {
        return accountName;
    }

    public String getToken() {
        return token;
    }

    public long getTokenTime() {
        return tokenTime;
    }

    public void setToken(String token, long time) {
        this.token = token;
        tokenTime = time;
    }

    /** A record that can sign in: it has a token. */
    public boolean isValid() {
        return !TextUtils.isEmpty(token);
    }

    /** A record shown in the saved-account list: it has a name. */
    public boolean isFlagged() {
        return !TextUtils.isEmpty(accountName);
    }

    public boolean isExcluded() {
        return userId == null;
    }

    public UserId getUserId() {
        return userId;
    }

    public void setUserId(UserId id) {
        userId = id;
    }

    public static JSONObject toJson(AccountRecord r) {
        try {
            return new JSONObject().put("time", r.loginTime).put("name", r.accountName).put("token", r.token)
                    .put("token_time", r.tokenTime).put("uid", r.userId.getUid()).put("channel", r.userId.getChannel());
        } catch (JSONException e) {
            return null;
        }
    }

    public static AccountRecord fromJson(JSONObject json) throws JSONException {
        if (!json.has("uid")) {
            return null;
        }
        AccountRecord r = new AccountRecord();
        r.loginTime = json.getLong("time");
        r.accountName = json.optString("name", null);
        r.token = json.optString("token", null);
        r.tokenTime = json.optLong("token_time");
        r.userId = new UserId(json.getString("uid"), json.getInt("channel"));
        return r;
    }

    public static AccountRecord fromSession(Session s, long time) {
        AccountRecord r = new AccountRecord();
        r.loginTime = time;
        r.accountName = s.getAccountName();
        r.token = s.getToken();
        r.tokenTime = time;
        r.userId = s.getUserId();
        return r;
    }
}
