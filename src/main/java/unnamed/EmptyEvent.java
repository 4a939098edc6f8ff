/*
 * GameEvent whose execute calls the engine's AppEmptyEvent through the PRClientNativeFunc
 * singleton.
 */
package unnamed;

import com.rubyengine.PRClientNativeFunc;

/**
 * Event with no payload, passed to the engine at the next frame.
 */
class EmptyEvent implements GameEvent {
    public void execute() {
        PRClientNativeFunc.getInstance().AppEmptyEvent();
    }
}
