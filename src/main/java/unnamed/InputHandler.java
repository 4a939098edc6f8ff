/*
 * Four lifecycle hooks for the engine's input side; DefaultLifecycleHandler supplies empty ones.
 */
package unnamed;

/**
 * Lifecycle callbacks of the engine's input side; init runs once in GameEngine.initialize.
 */
public interface InputHandler {
    void init();
    void onStart();
    void onPause();
    void onEnterBackground();
}
