/*
 * Connects AccessibilityHelper to the API 16 delegate calls through JellyBeanDelegateCompat.
 * newDelegateWrapper wraps the helper in an AccessibilityDelegateBridge and hands it to
 * createBridge; the other two overrides pass the untyped delegate straight to the compat helpers.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

/**
 * The bridge for API 16 and later: adds the node provider and actions to AccessibilityBridgeImpl.
 */
class JellyBeanAccessibilityBridge extends AccessibilityBridgeImpl {

    @Override
    public Object newDelegateWrapper(AccessibilityHelper helper) {
        return JellyBeanDelegateCompat.createBridge(new AccessibilityDelegateBridge(this, helper));
    }

    @Override
    public AccessibilityNodeProviderWrapper getNodeProvider(Object delegate, View host) {
        Object provider = JellyBeanDelegateCompat.getNodeProvider(delegate, host);
        // A null provider from the delegate gives null rather than a wrapper around null.
        return provider != null ? new AccessibilityNodeProviderWrapper(provider) : null;
    }

    @Override
    public boolean performAction(Object delegate, View host, int action, Bundle args) {
        return JellyBeanDelegateCompat.performAction(delegate, host, action, args);
    }
}
