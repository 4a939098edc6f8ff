// Stands in for the game SDK's one-second countdown under its short name (outside code, not
// rebuilt here): CountdownTask with a() start, b() stop, c() running and the hooks a/a/b.
package com.baidu.bdgame.sdk.obf;

import java.lang.ref.WeakReference;

public abstract class bd extends CountdownTask<Object> {
    protected WeakReference a;

    public bd(Object target) {
        super(target);
        a = new WeakReference(target);
    }

    protected abstract void a(Object target);

    protected abstract void a(Object target, int elapsed);

    protected abstract void b(Object target);

    public void a() {
        start();
    }

    public void b() {
        stop();
    }

    public boolean c() {
        return isRunning();
    }

    @Override
    protected void onCountdownStart(Object target) {
        a(target);
    }

    @Override
    protected void onCountdownTick(Object target, int elapsed) {
        a(target, elapsed);
    }

    @Override
    protected void resetVerifyButton(Object target) {
        b(target);
    }
}
