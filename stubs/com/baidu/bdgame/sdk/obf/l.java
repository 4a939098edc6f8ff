// Stands in for the game SDK's discardable callback (outside code, not rebuilt here): once its
// page is left, a late answer is dropped.
package com.baidu.bdgame.sdk.obf;

public class l<T> implements m<T> {
    final m<T> callback;
    boolean discarded;

    l(m<T> callback) {
        this.callback = callback;
    }

    public static l a(m callback) {
        return new l(callback);
    }

    public void discard() {
        discarded = true;
    }

    @Override
    public void a(int code, String msg, T data) {
        if (!discarded) {
            callback.a(code, msg, data);
        }
    }
}
