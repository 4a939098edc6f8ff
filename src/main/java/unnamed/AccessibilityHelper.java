/*
 * The static block chooses one AccessibilityBridge per process by API level, and every default
 * method goes through it. Each instance's wrapper sends framework callbacks into this object's
 * methods. Each default passes the shared DEFAULT_DELEGATE to IMPL, so the framework's stock
 * delegate does the work. An override in a subclass therefore replaces the stock behaviour for its
 * own views only.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

/**
 * A view's accessibility delegate on every API level. Set getBridge() as the view's
 * View.AccessibilityDelegate; each framework callback then reaches the method of the same role
 * here, whose default gives the framework's own behaviour. Subclasses override what they change.
 */
public class AccessibilityHelper {
    private static final AccessibilityBridge IMPL;
    private static final Object DEFAULT_DELEGATE;

    static {
        // Checked newest first: API 16 and up gets the bridge with node provider and action
        // support, API 14 and 15 the basic one, and older levels a bridge that does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            IMPL = new JellyBeanAccessibilityBridge();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            IMPL = new AccessibilityBridgeImpl();
        } else {
            IMPL = new NoOpAccessibilityBridge();
        }
        // One stock delegate serves every helper; each call passes its host view in explicitly.
        DEFAULT_DELEGATE = IMPL.newDelegate();
    }

    /**
     * As a field initializer, the wrapper is built with this instance before any subclass
     * constructor body runs.
     */
    final Object bridge = IMPL.newDelegateWrapper(this);

    /**
     * The framework delegate for View.setAccessibilityDelegate, or null below API 14.
     */
    public Object getBridge() {
        return bridge;
    }

    public void sendEventType(View host, int eventType) {
        IMPL.sendAccessibilityEvent(DEFAULT_DELEGATE, host, eventType);
    }

    public void onSendAccessibilityEvent(View host, AccessibilityEvent event) {
        IMPL.sendEventUnchecked(DEFAULT_DELEGATE, host, event);
    }

    public boolean dispatchPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        return IMPL.dispatchPopulateEvent(DEFAULT_DELEGATE, host, event);
    }

    public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        IMPL.onPopulateEvent(DEFAULT_DELEGATE, host, event);
    }

    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        IMPL.onInitializeEvent(DEFAULT_DELEGATE, host, event);
    }

    public void setNodeInfo(View host, AccessibilityNodeInfoWrapper info) {
        IMPL.onInitializeNodeInfo(DEFAULT_DELEGATE, host, info);
    }

    public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
        return IMPL.onRequestSendEvent(DEFAULT_DELEGATE, host, child, event);
    }

    public AccessibilityNodeProviderWrapper getNodeInfo(View host) {
        return IMPL.getNodeProvider(DEFAULT_DELEGATE, host);
    }

    public boolean performAction(View host, int action, Bundle args) {
        return IMPL.performAction(DEFAULT_DELEGATE, host, action, args);
    }
}
