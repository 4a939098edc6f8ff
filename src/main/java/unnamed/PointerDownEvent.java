/*
 * A GameEvent holding one pointer-down touch; the values are stored when it is built and reach the
 * native engine singleton only when execute runs.
 */
package unnamed;

import com.rubyengine.PRClientNativeFunc;

/**
 * Passes a pointer going down, with its id and position, to the engine.
 */
class PointerDownEvent implements GameEvent {
    private final int id;
    private final float x;
    private final float y;

    PointerDownEvent(int id, float x, float y) {
        this.id = id;
        this.x = x;
        this.y = y;
    }

    public void execute() {
        PRClientNativeFunc.getInstance().AppPointerDown(id, x, y);
    }
}
