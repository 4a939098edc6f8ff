// Stands in for the game SDK's user key (outside code, not rebuilt here): a uid on a login
// channel (0 Baidu, 1 dk, 2 91) and an extra mark.
package com.baidu.bdgame.sdk.obf;

public class UserId {
    private final String uid;
    private final int channel;
    private String extra = "";

    public UserId(String uid, int channel) {
        this.uid = uid;
        this.channel = channel;
    }

    public String getUid() {
        return uid;
    }

    public int getChannel() {
        return channel;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public boolean matches(UserId other) {
        return other != null && channel == other.channel && uid.equals(other.uid);
    }
}
