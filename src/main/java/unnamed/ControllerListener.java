/*
 * Callbacks that ControllerDispatcher forwards, with onAttach also handing over the host.
 */
package unnamed;

public interface ControllerListener {
  public void onReady();
  public void onAttach(ControllerHost host);
  public void onShow();
  public void onHide();
}
