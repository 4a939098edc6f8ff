// Stands in for the game SDK's one-second countdown (outside code, not rebuilt here): start()
// ticks with the seconds passed until the subclass cancels; cancel() (or stop()) ends it and resets
// the button.
package com.baidu.bdgame.sdk.obf;

import android.os.Handler;
import android.os.Looper;

public abstract class CountdownTask<T> implements Runnable {
    private final T owner;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean running;
    private int passed;

    public CountdownTask(T owner) {
        this.owner = owner;
    }

    protected abstract void onCountdownStart(T owner);

    protected abstract void onCountdownTick(T owner, int passed);

    /** Puts the button back when the countdown ends; resetSendButton is the same hook's other name. */
    protected void resetVerifyButton(T owner) {
        resetSendButton(owner);
    }

    protected void resetSendButton(T owner) {
    }

    public void start() {
        running = true;
        passed = 0;
        onCountdownStart(owner);
        onCountdownTick(owner, 0);
        if (running) {
            handler.postDelayed(this, 1000);
        }
    }

    public void run() {
        if (running) {
            onCountdownTick(owner, ++passed);
            if (running) {
                handler.postDelayed(this, 1000);
            }
        }
    }

    public boolean isRunning() {
        return running;
    }

    public void stop() {
        cancel();
    }

    public void cancel() {
        running = false;
        handler.removeCallbacks(this);
        resetVerifyButton(owner);
    }
}
