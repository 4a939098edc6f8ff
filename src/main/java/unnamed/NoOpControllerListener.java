/*
 * Listener whose four callbacks do nothing; it stands in for a null controller.
 */
package unnamed;

class NoOpControllerListener implements ControllerListener {
  public void onReady() {}
  public void onAttach(ControllerHost host) {}
  public void onShow() {}
  public void onHide() {}
}
