/*
 * Shared single host that forwards attach, show, hide and ready calls to one ControllerListener,
 * passing itself as the host on attach.
 */
package unnamed;

class ControllerDispatcher implements ControllerHost {
    private static ControllerDispatcher instance = new ControllerDispatcher();
    private ControllerListener listener;

    private ControllerDispatcher(){}

    public static ControllerDispatcher getInstance() {
      return instance;
    }

	/**
	 * A null listener is swapped for a no-op one so the forwarding methods never call through
	 * null; before the first setListener call, listener is still null.
	 */
	public void setListener(ControllerListener control) {
		this.listener = control;
		if (control == null)
			this.listener = new NoOpControllerListener();
	}

	public void attach() {
		this.listener.onAttach(this);
	}

	public void show() {
		this.listener.onShow();
	}

	public void hide() {
		this.listener.onHide();
	}

	public void notifyReady() {
		this.listener.onReady();
	}
}
