/*
 * Adapter from the platform View.AccessibilityDelegate to the DelegateBridge interface. Each
 * override calls the matching bridge method with the same arguments and returns its result. No
 * override calls super, so any default behaviour has to come from the bridge side.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * The delegate set on the view: hands each framework callback to the bridge.
 */
class BridgingDelegate extends View.AccessibilityDelegate {
    final DelegateBridge bridge;

    BridgingDelegate(DelegateBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void sendAccessibilityEvent(View host, int eventType) {
        bridge.sendAccessibilityEvent(host, eventType);
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        // The node info goes through as a plain AccessibilityNodeInfo. DelegateBridge declares it
        // as Object, and IcsDelegateBridge wraps it before passing it on.
        bridge.setAccessibilityNodeInfo(host, info);
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        return bridge.dispatchPopulateAccessibilityEvent(host, event);
    }

    @Override
    public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
        return bridge.onRequestSendAccessibilityEvent(host, child, event);
    }

    @Override
    public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        bridge.onPopulateAccessibilityEvent(host, event);
    }

    @Override
    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        bridge.onInitializeAccessibilityEvent(host, event);
    }

    @Override
    public void sendAccessibilityEventUnchecked(View host, AccessibilityEvent event) {
        // The framework's unchecked send maps to the bridge's onSendAccessibilityEvent; the method
        // names differ, but the arguments pass through unchanged.
        bridge.onSendAccessibilityEvent(host, event);
    }
}
