/*
 * A GameEvent holding one pointer-up touch; the values are stored when it is built and reach the
 * native engine singleton only when execute runs.
 */
package unnamed;

import com.rubyengine.PRClientNativeFunc;

/**
 * Passes a pointer going up, with its id and position, to the engine.
 */
class PointerUpEvent implements GameEvent {
    private final int id;
    private final float x;
    private final float y;

    PointerUpEvent(int id, float x, float y) {
        this.id = id;
        this.x = x;
        this.y = y;
    }

    public void execute() {
        PRClientNativeFunc.getInstance().AppPointerUp(id, x, y);
    }
}
