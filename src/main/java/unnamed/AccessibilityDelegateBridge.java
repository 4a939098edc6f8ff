/*
 * Forwards every JellyBeanDelegateBridge callback to the stored AccessibilityHelper and returns
 * its result unchanged. Only two calls convert data on the way: the node-provider lookup unwraps
 * the AccessibilityNodeProviderWrapper from getNodeInfo, and setAccessibilityNodeInfo wraps the
 * raw info object in a new AccessibilityNodeInfoWrapper. The wrapper field is kept alongside the
 * delegate.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

class AccessibilityDelegateBridge implements JellyBeanDelegateBridge {
    final AccessibilityHelper delegate;
    final JellyBeanAccessibilityBridge wrapper;

    AccessibilityDelegateBridge(JellyBeanAccessibilityBridge wrapper2, AccessibilityHelper delegate2) {
        this.wrapper = wrapper2;
        this.delegate = delegate2;
    }

    @Override
    public Object getAccessibilityNodeProvider(View host) {
        AccessibilityNodeProviderWrapper provider = this.delegate.getNodeInfo(host);
        // A null wrapper from getNodeInfo is passed on as null rather than dereferenced.
        return provider != null ? provider.getProvider() : null;
    }

    @Override
    public void sendAccessibilityEvent(View host, int eventType) {
        this.delegate.sendEventType(host, eventType);
    }

    @Override
    public void setAccessibilityNodeInfo(View host, Object info) {
        // A new wrapper is built on each call around whatever object the caller passed.
        this.delegate.setNodeInfo(host, new AccessibilityNodeInfoWrapper(info));
    }

    @Override
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        return this.delegate.performAction(host, action, args);
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        return this.delegate.dispatchPopulateAccessibilityEvent(host, event);
    }

    @Override
    public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
        return this.delegate.onRequestSendAccessibilityEvent(host, child, event);
    }

    @Override
    public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        this.delegate.onPopulateAccessibilityEvent(host, event);
    }

    @Override
    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        this.delegate.onInitializeAccessibilityEvent(host, event);
    }

    @Override
    public void onSendAccessibilityEvent(View host, AccessibilityEvent event) {
        this.delegate.onSendAccessibilityEvent(host, event);
    }
}
