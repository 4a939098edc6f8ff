/*
 * Game-level callbacks; GameEngine calls onStart, onPause and onBackground from its own lifecycle
 * methods.
 */
package unnamed;

public interface EventHandler {
    void onStart();
    void onMessage(String message);
    void onEvent(String event, String data);
    void onPause();
    void onBackground();
    void onDestroy();
}
