/*
 * No-op InputHandler whose four methods have empty bodies, so calling them changes nothing.
 */
package unnamed;

/**
 * Input handler used when the game gives none; it ignores every callback.
 */
class DefaultLifecycleHandler implements InputHandler {
  public void init() {}
  public void onStart() {}
  public void onPause() {}
  public void onEnterBackground() {}
}
