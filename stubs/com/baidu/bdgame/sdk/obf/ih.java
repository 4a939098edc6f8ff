// Stands in for the game SDK's request companion (outside code, not rebuilt here): shows and hides
// the loading state around a request and hears its failure.
package com.baidu.bdgame.sdk.obf;

public abstract class ih implements em {
    public void a() {
    }

    public void a(String loading) {
    }

    public abstract void a(int code, Object message);

    @Override
    public void a(int code, String message) {
        a(code, (Object) message);
    }
}
