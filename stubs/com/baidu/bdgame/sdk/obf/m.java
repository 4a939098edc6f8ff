// Stands in for the game SDK's generic result callback (outside code, not rebuilt here).
package com.baidu.bdgame.sdk.obf;

public interface m<T> {
    void a(int code, String msg, T data);
}
