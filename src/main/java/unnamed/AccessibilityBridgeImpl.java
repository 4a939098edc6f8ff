/*
 * Each override passes its arguments unchanged to the AccessibilityDelegateCompat static method
 * with the same purpose and returns that method's result. The class keeps no state of its own.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

/**
 * Replaces the no-op bridge by forwarding every call to AccessibilityDelegateCompat. Delegate
 * arguments are expected to come from newDelegate or newDelegateWrapper.
 */
class AccessibilityBridgeImpl extends NoOpAccessibilityBridge {

	@Override
	public Object newDelegate() {
		return AccessibilityDelegateCompat
				.newDelegate();
	}

	@Override
	public Object newDelegateWrapper(AccessibilityHelper helper) {
		// The helper is not handed over directly. It is paired with this bridge in an
		// IcsDelegateBridge, and that pair is what AccessibilityDelegateCompat wraps.
		return AccessibilityDelegateCompat.newDelegateWrapper(new IcsDelegateBridge(this,
				helper));

	}

	@Override
	public void onInitializeNodeInfo(Object delegate,
			View host,
			AccessibilityNodeInfoWrapper info) {
		// Only the object returned by info.getInfo() is passed on, so info must not be null.
		AccessibilityDelegateCompat.onInitializeNodeInfo(delegate,
				host, info.getInfo());
	}

	@Override
	public boolean dispatchPopulateEvent(Object delegate,
			View host, AccessibilityEvent event) {
		return AccessibilityDelegateCompat.dispatchPopulateEvent(
				delegate, host, event);
	}

	@Override
	public boolean onRequestSendEvent(Object delegate,
			ViewGroup parent, View child,
			AccessibilityEvent event) {
		return AccessibilityDelegateCompat.onRequestSendEvent(
				delegate, parent, child,
				event);
	}

	@Override
	public void onInitializeEvent(Object delegate, View host,
			AccessibilityEvent event) {
		AccessibilityDelegateCompat.onInitializeEvent(delegate,
				host, event);
	}

	@Override
	public void onPopulateEvent(Object delegate, View host,
			AccessibilityEvent event) {
		AccessibilityDelegateCompat.onPopulateEvent(delegate,
				host, event);
	}

	@Override
	public void sendAccessibilityEvent(Object delegate,
			View host, int eventType) {
		// sendAccessibilityEvent maps to AccessibilityDelegateCompat.sendEvent, and the event is
		// passed as an int type rather than an event object.
		AccessibilityDelegateCompat.sendEvent(
				delegate, host, eventType);
	}

	@Override
	public void sendEventUnchecked(Object delegate, View host,
			AccessibilityEvent event) {
		AccessibilityDelegateCompat.sendEventUnchecked(delegate,
				host, event);

	}
}
