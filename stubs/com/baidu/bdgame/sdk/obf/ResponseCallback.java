// Stands in for the game SDK's result callback (outside code, not rebuilt here).
package com.baidu.bdgame.sdk.obf;

public interface ResponseCallback<T> {
    void onResult(int code, String msg, T data);
}
