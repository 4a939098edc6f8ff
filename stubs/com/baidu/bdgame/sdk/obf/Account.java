// Stands in for the game SDK's saved account (outside code, not rebuilt here): a name and its
// session.
package com.baidu.bdgame.sdk.obf;

public class Account {
    private final String name;
    private final Session session;

    public Account(String name, Session session) {
        this.name = name;
        this.session = session;
    }

    public String getName() {
        return name;
    }

    public String getAccountName() {
        return name;
    }

    public Session getSession() {
        return session;
    }

    public Session getLoginToken() {
        return session;
    }

    public String i() {
        return name;
    }

    public Session a() {
        return session;
    }
}
