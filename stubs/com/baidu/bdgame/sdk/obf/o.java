// Stands in for the game SDK's callback guard (outside code, not rebuilt here): a missing callback
// hears nothing.
package com.baidu.bdgame.sdk.obf;

public class o {
    public static m a(m callback) {
        return callback != null ? callback : new m() {
            @Override
            public void a(int code, String msg, Object data) {
            }
        };
    }
}
