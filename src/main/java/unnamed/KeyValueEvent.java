/*
 * Holds one key and value pair for deferred delivery; execute sends both strings unchanged to
 * AppKeyValueEvent on the shared PRClientNativeFunc instance.
 */
package unnamed;

import com.rubyengine.PRClientNativeFunc;

/**
 * Passes a key and its value to the engine at the next frame.
 */
class KeyValueEvent implements GameEvent {
    private final String key;
    private final String value;

    KeyValueEvent(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public void execute() {
        PRClientNativeFunc.getInstance().AppKeyValueEvent(key, value);
    }
}
