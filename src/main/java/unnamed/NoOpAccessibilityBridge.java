package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

/**
 * Accessibility bridge that does nothing. Factory and provider methods return null, event hooks
 * are empty, and dispatch and actions report false.
 */
class NoOpAccessibilityBridge implements AccessibilityBridge
{
    @Override
    public Object newAccessibilityDelegateBridge(AccessibilityHelper delegate)
    {
        return null;
    }

    @Override
    public boolean onRequestSendAccessibilityEvent(Object activityWrapper, ViewGroup group, View view, AccessibilityEvent event)
    {
        // Returning true lets the parent keep propagating the event, although nothing else here
        // handles it.
        return true;
    }

    @Override
    public Object newAccessibilityDelegate()
    {
        return null;
    }

    @Override
    public AccessibilityNodeProviderWrapper getAccessibilityNodeProvider(Object node, View view)
    {
        return null;
    }

    @Override
    public void sendAccessibilityEvent(Object node, View view, int eventType)
    {
    }

    @Override
    public void onInitializeAccessibilityEvent(Object delegate, View view, AccessibilityEvent event)
    {
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(Object delegate, View view, AccessibilityNodeInfoWrapper nodeInfo)
    {
    }

    @Override
    public void onPopulateAccessibilityEvent(Object delegate, View view, AccessibilityEvent event)
    {
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(Object delegate, View view, AccessibilityEvent event)
    {
        return false;
    }

    @Override
    public boolean performAccessibilityAction(Object node, View host, int action, Bundle args)
    {
        return false;
    }

    @Override
    public void sendAccessibilityEventUnchecked(Object node, View view, AccessibilityEvent event)
    {
    }
}
