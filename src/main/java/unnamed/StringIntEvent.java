/*
 * Queued event that fixes a key, content and number at construction and passes all three, in that
 * order, to the native engine's AppStringIntEvent when execute runs.
 */
package unnamed;

import com.rubyengine.PRClientNativeFunc;

/**
 * Passes a key, its content and a number to the engine at the next frame.
 */
class StringIntEvent implements GameEvent {
    private final String key;
    private final String content;
    private final int num;

    StringIntEvent(String key, String content, int num) {
        this.key = key;
        this.content = content;
        this.num = num;
    }

    public void execute() {
        PRClientNativeFunc.getInstance().AppStringIntEvent(key, content, num);
    }
}
