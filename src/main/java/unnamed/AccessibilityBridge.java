package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

/**
 * The untyped obj parameters leave the delegate's type to each implementation; callers pass back
 * what newDelegate or newBridge returned.
 */
interface AccessibilityBridge {
	Object newDelegate();

	AccessibilityNodeProviderWrapper getNodeProvider(Object obj, View view);

	Object newBridge(AccessibilityHelper helper);

	void sendEvent(Object obj, View view, int eventType);

	void initializeNodeInfo(Object obj, View view, AccessibilityNodeInfoWrapper info);

	boolean performAction(Object obj, View view, int action, Bundle args);

	boolean dispatchPopulateEvent(Object obj, View view, AccessibilityEvent event);

	boolean requestSendEvent(Object obj, ViewGroup host, View child, AccessibilityEvent event);

	void initializeEvent(Object obj, View view, AccessibilityEvent event);

	void populateEvent(Object obj, View view, AccessibilityEvent event);

	void sendEventUnchecked(Object obj, View view, AccessibilityEvent event);
}
