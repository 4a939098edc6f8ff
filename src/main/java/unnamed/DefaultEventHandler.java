/*
 * No-op EventHandler, so callers can invoke every callback without null checks when no real
 * handler is given.
 */
package unnamed;

/**
 * Event handler used when the game gives none; it ignores every callback.
 */
class DefaultEventHandler implements EventHandler {
  public void onStart() {}
  public void onMessage(String message) {}
  public void onEvent(String event, String data) {}
  public void onPause() {}
  public void onBackground() {}
  public void onDestroy() {}
}
