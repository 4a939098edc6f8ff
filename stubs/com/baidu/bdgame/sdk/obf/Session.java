// Stands in for the game SDK's login session (outside code, not rebuilt here): the signed-in
// name, its key and the token a saved account signs in with.
package com.baidu.bdgame.sdk.obf;

public class Session {
    private String token;
    private String accountName;
    private final UserId userId;

    public Session(String token, String accountName, UserId userId) {
        this.token = token;
        this.accountName = accountName;
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String c() {
        return token;
    }

    public void b(String token) {
        setToken(token);
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public UserId getUserId() {
        return userId;
    }

    /** Guests (no name) are not remembered. */
    public boolean isExcludedFromCache() {
        return accountName == null;
    }

    /** Sessions stay in the app's own files. */
    public boolean shouldStoreExternally() {
        return false;
    }
}
