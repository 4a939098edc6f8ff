// Stands in for the game SDK's callback guard (outside code, not rebuilt here): the form of `o` for
// ResponseCallback; a missing callback hears nothing.
package com.baidu.bdgame.sdk.obf;

public class CallbackHelper {
    public static ResponseCallback wrap(ResponseCallback callback) {
        return callback != null ? callback : new ResponseCallback() {
        };
    }
}
