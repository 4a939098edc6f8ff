/*
 * Interface between BridgingDelegate, which receives the framework's accessibility callbacks, and
 * implementations such as IcsDelegateBridge, which forward them to a helper.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

/**
 * The framework callbacks a View.AccessibilityDelegate receives since API 14, with the node info
 * passed as Object.
 */
interface DelegateBridge {
    void sendAccessibilityEvent(View host, int eventType);

    /**
     * Typed as Object so this interface does not name AccessibilityNodeInfo; implementations wrap
     * or cast it.
     */
    void setAccessibilityNodeInfo(View host, Object info);

    boolean dispatchPopulateAccessibilityEvent(View host, AccessibilityEvent event);

    boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event);

    void onPopulateAccessibilityEvent(View host, AccessibilityEvent event);

    void onInitializeAccessibilityEvent(View host, AccessibilityEvent event);

    void onSendAccessibilityEvent(View host, AccessibilityEvent event);
}
