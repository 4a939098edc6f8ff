// Stands in for the game SDK's result callback (outside code, not rebuilt here).
package com.baidu.bdgame.sdk.obf;

public interface ResponseCallback<T> {
    default void onResult(int code, String msg, T data) {
        onDouUpdated(code, msg, data);
    }

    /** The name the bind callbacks override; producers call it to reach every form. */
    default void onVerifyResult(int code, String msg, T data) {
        handleResult(code, msg, data);
    }

    /** The name the account callbacks override. */
    default void handleResult(int code, String msg, T data) {
        onResult(code, msg, data);
    }

    /** The dou balance query's answer (a Double). */
    default void onDouUpdated(int code, String msg, Object result) {
    }
}
