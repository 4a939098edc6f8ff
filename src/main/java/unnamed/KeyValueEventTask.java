/*
 * Captures a key and value when queued. When run, appends a KeyValueEvent with them to the
 * engine's pending list, which drawFrame executes in order.
 */
package unnamed;

class KeyValueEventTask implements Runnable {
    private final String key;
    private final String value;
    final GameEngine engine;

    KeyValueEventTask(GameEngine eng, String key, String value) {
        this.engine = eng;
        this.key = key;
        this.value = value;
    }

    public void run() {
        this.engine.pendingEvents.add(new KeyValueEvent(this.key, this.value));
    }
}
