// Stands in for the game SDK's channel list summary (outside code, not rebuilt here): how many
// pay types and channels the list offers.
package com.baidu.bdgame.sdk.obf;

public class hv {
    int types;
    int channels;

    public void a(int types) {
        this.types = types;
    }

    public void b(int channels) {
        this.channels = channels;
    }
}
