/*
 * Keeps the API 16 accessibility calls behind Object-typed parameters, so callers such as
 * JellyBeanAccessibilityBridge never name View.AccessibilityDelegate themselves.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

/**
 * Static helpers with untyped delegates. Each delegate must be a View.AccessibilityDelegate, or
 * the cast throws ClassCastException.
 */
class JellyBeanDelegateCompat {
	public static Object getNodeProvider(Object delegate, View host) {
		return ((View.AccessibilityDelegate)delegate).getAccessibilityNodeProvider(host);
	}

	public static Object createBridge(JellyBeanDelegateBridge bridge) {
		return new AccessibilityDelegateWrapper(bridge);
	}

	public static boolean performAction(Object delegate, View host, int action, Bundle args) {
		// The boolean is whatever the delegate reports for the action, passed back without change.
		return ((View.AccessibilityDelegate)delegate).performAccessibilityAction(host, action, args);
	}
}
