/*
 * Captures a response's code, message and data at construction and delivers them to the
 * dispatcher's callback when run, on whichever thread runs it.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.CallbackDispatcher;

public final class DelayedCallbackRunnable implements Runnable {
    final CallbackDispatcher target;
    final int code;
    final String message;
    final Object data;

    public DelayedCallbackRunnable(CallbackDispatcher target, int code, String message, Object data) {
        this.target = target;
        this.code = code;
        this.message = message;
        this.data = data;
    }

    @Override
    public void run() {
        // Any exception from the callback, including a null callback, is printed and swallowed so
        // it never escapes run.
        try {
            CallbackDispatcher.getCallback(this.target).onResponse(code, message, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
