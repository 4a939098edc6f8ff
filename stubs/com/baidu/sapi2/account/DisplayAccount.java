// Stands in for the passport client's saved account (outside code, not rebuilt here): what the
// account list shows and signs in with.
package com.baidu.sapi2.account;

import org.json.JSONException;
import org.json.JSONObject;

public class DisplayAccount {
    private final JSONObject values = new JSONObject();

    private void set(String key, Object value) {
        try {
            values.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public void setAccountName(String name) {
        set("accountName", name);
    }

    public void setDisplayName(String name) {
        set("displayName", name);
    }

    public void setDisplayPassword(String password) {
        set("displayPassword", password);
    }

    public void setEncryptPassword(String password) {
        set("encryptPassword", password);
    }

    public void setKeyChain(String keyChain) {
        set("keyChain", keyChain);
    }

    public void setAccountType(AccountType type) {
        set("accountType", type.name());
    }

    public void setLastLoginTime(long time) {
        set("lastLoginTime", time);
    }

    String name() {
        return values.optString("accountName");
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
