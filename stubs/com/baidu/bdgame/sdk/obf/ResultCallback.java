// Stands in for the game SDK's plain result callback (outside code, not rebuilt here).
package com.baidu.bdgame.sdk.obf;

public interface ResultCallback {
    void onResult(int code, String msg, Object data);
}
