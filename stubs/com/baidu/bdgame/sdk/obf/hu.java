// Stands in for the game SDK's pay type (outside code, not rebuilt here): one entry of the channel
// page, with the channels the pay server offers for it.
package com.baidu.bdgame.sdk.obf;

import java.util.List;

public class hu extends ChannelItem {
    String type;
    String name;
    int action;
    List<ViewParams> channels;

    public hu() {
        super(null, null, 0);
    }

    public void b(String type) {
        this.type = type;
    }

    public void a(String name) {
        this.name = name;
    }

    public void a(int action) {
        this.action = action;
    }

    public void a(List channels) {
        this.channels = channels;
    }

    @Override
    public String getId() {
        return type;
    }

    @Override
    public String getName() {
        return name;
    }
}
