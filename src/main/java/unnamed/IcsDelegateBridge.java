/*
 * DelegateBridge implementation that passes each call on to an AccessibilityHelper, renaming two
 * methods and wrapping the node info. A BridgingDelegate built with it reaches the helper through
 * these methods. Return values from the helper go back unchanged.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

/**
 * Forwards the API 14 callbacks to the helper, wrapping node info as AccessibilityDelegateBridge
 * does for API 16.
 */
class IcsDelegateBridge implements DelegateBridge {
    /**
     * Receives every forwarded call; all seven methods use it.
     */
    final AccessibilityHelper delegate;
    final AccessibilityBridgeImpl owner;

    IcsDelegateBridge(AccessibilityBridgeImpl owner, AccessibilityHelper delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public void sendAccessibilityEvent(View host, int eventType) {
        // sendAccessibilityEvent maps to the helper's sendEventType with the same arguments.
        delegate.sendEventType(host, eventType);
    }

    @Override
    public void setAccessibilityNodeInfo(View host, Object info) {
        // A new AccessibilityNodeInfoWrapper is built around the raw info on every call; no
        // wrapper is kept between calls.
        delegate.setNodeInfo(host, new AccessibilityNodeInfoWrapper(info));
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        return delegate.dispatchPopulateAccessibilityEvent(host, event);
    }

    @Override
    public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
        return delegate.onRequestSendAccessibilityEvent(host, child, event);
    }

    @Override
    public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        delegate.onPopulateAccessibilityEvent(host, event);
    }

    @Override
    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        delegate.onInitializeAccessibilityEvent(host, event);
    }

    @Override
    public void onSendAccessibilityEvent(View host, AccessibilityEvent event) {
        delegate.onSendAccessibilityEvent(host, event);
    }
}
