// Stands in for a pay-channel entry of the pay center (outside code, not rebuilt here).
// Status 0 is open, 2 is under maintenance.
package com.baidu.bdgame.sdk.obf;

public class ChannelItem {
    private final String id;
    private final String name;
    private int status;

    public ChannelItem(String id, String name, int status) {
        this.id = id;
        this.name = name;
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
