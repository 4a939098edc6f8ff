/*
 * Queued event holding one string that execute passes unchanged to the native engine's
 * AppStringEvent.
 */
package unnamed;

import com.rubyengine.PRClientNativeFunc;

/**
 * Passes one string to the engine at the next frame.
 */
class StringEvent implements GameEvent {
    private final String event;

    StringEvent(String event) {
        this.event = event;
    }

    public void execute() {
        PRClientNativeFunc.getInstance().AppStringEvent(event);
    }
}
