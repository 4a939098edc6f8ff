// Stands in for the game SDK's result callback (outside code, not rebuilt here).
package com.baidu.bdgame.sdk.obf;

public interface ResponseCallback<T> {
    default void onResult(int code, String msg, T data) {
        onDouUpdated(code, msg, data);
    }

    /** The dou balance query's answer (a Double). */
    default void onDouUpdated(int code, String msg, Object result) {
    }
}
