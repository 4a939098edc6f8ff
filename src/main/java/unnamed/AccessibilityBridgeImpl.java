package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

/**
 * Replaces the no-op bridge by forwarding every call to IcsAccessibilityDelegate. Delegate
 * arguments are expected to come from newDelegate or newDelegateWrapper.
 */
class AccessibilityBridgeImpl extends NoOpAccessibilityBridge {

	@Override
	public Object newDelegate() {
		return IcsAccessibilityDelegate
				.newDelegate();
	}

	@Override
	public Object newDelegateWrapper(AccessibilityHelper helper) {
		return IcsAccessibilityDelegate.newDelegateWrapper(new IcsDelegateBridge(this,
				helper));

	}

	/**
	 * Passes the framework node object from getInfo(), not the wrapper.
	 */
	@Override
	public void onInitializeNodeInfo(Object delegate,
			View host,
			AccessibilityNodeInfoWrapper info) {
		IcsAccessibilityDelegate.onInitializeNodeInfo(delegate,
				host, info.getInfo());
	}

	@Override
	public boolean dispatchPopulateEvent(Object delegate,
			View host, AccessibilityEvent event) {
		return IcsAccessibilityDelegate.dispatchPopulateEvent(
				delegate, host, event);
	}

	@Override
	public boolean onRequestSendEvent(Object delegate,
			ViewGroup parent, View child,
			AccessibilityEvent event) {
		return IcsAccessibilityDelegate.onRequestSendEvent(
				delegate, parent, child,
				event);
	}

	@Override
	public void onInitializeEvent(Object delegate, View host,
			AccessibilityEvent event) {
		IcsAccessibilityDelegate.onInitializeEvent(delegate,
				host, event);
	}

	@Override
	public void onPopulateEvent(Object delegate, View host,
			AccessibilityEvent event) {
		IcsAccessibilityDelegate.onPopulateEvent(delegate,
				host, event);
	}

	@Override
	public void sendAccessibilityEvent(Object delegate,
			View host, int eventType) {
		IcsAccessibilityDelegate.sendAccessibilityEvent(
				delegate, host, eventType);
	}

	@Override
	public void sendEventUnchecked(Object delegate, View host,
			AccessibilityEvent event) {
		IcsAccessibilityDelegate.sendEventUnchecked(delegate,
				host, event);

	}
}
