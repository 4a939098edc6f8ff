/*
 * Wraps one int for deferred delivery; execute forwards it unchanged to AppIntEvent on the shared
 * PRClientNativeFunc instance.
 */
package unnamed;

import com.rubyengine.PRClientNativeFunc;

/**
 * Passes one integer to the engine at the next frame.
 */
class IntEvent implements GameEvent {
    private final int num;

    IntEvent(int num) {
        this.num = num;
    }

    public void execute() {
        PRClientNativeFunc.getInstance().AppIntEvent(num);
    }
}
