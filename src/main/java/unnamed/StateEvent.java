/*
 * Queued event that, when executed, hands one lifecycle state integer unchanged to the native
 * engine singleton's AppStateEvent.
 */
package unnamed;

import com.rubyengine.PRClientNativeFunc;

/**
 * Passes a lifecycle state (GameEngine.STATE_CREATED to STATE_DESTROYED) to the engine.
 */
class StateEvent implements GameEvent {
    private final int state;

    StateEvent(int state) {
        this.state = state;
    }

    public void execute() {
        PRClientNativeFunc.getInstance().AppStateEvent(state);
    }
}
