/*
 * Adapts a JellyBeanDelegateBridge to the framework delegate on API 16 and up: the two newer
 * callbacks cast the inherited bridge field and forward to it.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeProvider;

/**
 * The API 16 delegate: the API 14 callbacks plus the node provider and actions.
 */
class AccessibilityDelegateWrapper extends BridgingDelegate {

    AccessibilityDelegateWrapper(JellyBeanDelegateBridge bridge) {
        super(bridge);
    }

    @Override
    public AccessibilityNodeProvider getAccessibilityNodeProvider(View host) {
        // The bridge returns Object, and this cast requires it to be a framework
        // AccessibilityNodeProvider or null.
        return (AccessibilityNodeProvider)((JellyBeanDelegateBridge)bridge).getAccessibilityNodeProvider(host);
    }

    @Override
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        return ((JellyBeanDelegateBridge)bridge).performAccessibilityAction(host, action, args);
    }
}
