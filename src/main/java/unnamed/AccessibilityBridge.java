/*
 * Declares the calls an accessibility helper makes for a view. Each call except the two factories
 * takes the delegate object as its first argument and forwards node-info, action, provider or
 * event work for a view through it.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

/**
 * The untyped obj parameters leave the delegate's type to each implementation; callers pass back
 * what newDelegate or newDelegateWrapper returned.
 */
interface AccessibilityBridge {
	Object newDelegate();

	AccessibilityNodeProviderWrapper getNodeProvider(Object obj, View view);

	Object newDelegateWrapper(AccessibilityHelper helper);

	void sendAccessibilityEvent(Object obj, View view, int eventType);

	void onInitializeNodeInfo(Object obj, View view, AccessibilityNodeInfoWrapper info);

	boolean performAction(Object obj, View view, int action, Bundle args);

	boolean dispatchPopulateEvent(Object obj, View view, AccessibilityEvent event);

	/**
	 * Unlike the other event methods, this one takes both the parent group and the child that
	 * asked to send the event.
	 */
	boolean onRequestSendEvent(Object obj, ViewGroup host, View child, AccessibilityEvent event);

	void onInitializeEvent(Object obj, View view, AccessibilityEvent event);

	void onPopulateEvent(Object obj, View view, AccessibilityEvent event);

	void sendEventUnchecked(Object obj, View view, AccessibilityEvent event);
}
