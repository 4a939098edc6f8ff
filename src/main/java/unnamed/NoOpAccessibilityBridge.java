/*
 * Accessibility bridge that performs no work. The three factory and lookup methods return null,
 * and the five void callbacks have empty bodies. Of the boolean methods, onRequestSendEvent
 * answers true, while dispatchPopulateEvent and performAction answer false. Callers get the same
 * fixed answers whatever the view or event.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

class NoOpAccessibilityBridge implements AccessibilityBridge
{
    @Override
    public Object newDelegateWrapper(AccessibilityHelper delegate)
    {
        return null;
    }

    @Override
    public boolean onRequestSendEvent(Object activityWrapper, ViewGroup group, View view, AccessibilityEvent event)
    {
        // This is the only method here that returns true.
        return true;
    }

    @Override
    public Object newDelegate()
    {
        return null;
    }

    @Override
    public AccessibilityNodeProviderWrapper getNodeProvider(Object node, View view)
    {
        return null;
    }

    @Override
    public void sendAccessibilityEvent(Object node, View view, int eventType)
    {
    }

    @Override
    public void onInitializeEvent(Object delegate, View view, AccessibilityEvent event)
    {
    }

    @Override
    public void onInitializeNodeInfo(Object delegate, View view, AccessibilityNodeInfoWrapper nodeInfo)
    {
    }

    @Override
    public void onPopulateEvent(Object delegate, View view, AccessibilityEvent event)
    {
    }

    @Override
    public boolean dispatchPopulateEvent(Object delegate, View view, AccessibilityEvent event)
    {
        return false;
    }

    @Override
    public boolean performAction(Object node, View host, int action, Bundle args)
    {
        return false;
    }

    @Override
    public void sendEventUnchecked(Object node, View view, AccessibilityEvent event)
    {
    }
}
