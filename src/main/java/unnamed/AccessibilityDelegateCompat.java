/*
 * Lets callers hold a View.AccessibilityDelegate as a plain Object and still drive it. Two
 * factories create a delegate. Each other static method casts its first argument back to
 * View.AccessibilityDelegate, forwards the remaining arguments unchanged and returns the
 * delegate's boolean where there is one. No state is kept, so calls may come in any order.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Static helpers that forward calls to a View.AccessibilityDelegate passed as Object.
 */
class AccessibilityDelegateCompat
{
  /**
   * Returns a framework delegate with default behaviour, typed as Object so it can be passed back
   * to the forwarding methods below.
   */
  public static Object newDelegate()
  {
    return new View.AccessibilityDelegate();
  }

  /**
   * Wraps the given bridge in a BridgingDelegate; the result is likewise typed as Object.
   */
  public static Object newDelegateWrapper(DelegateBridge paramDelegateBridge)
  {
    return new BridgingDelegate(paramDelegateBridge);
  }

  /**
   * Every forwarding method casts without a check, so an argument that is not a
   * View.AccessibilityDelegate throws ClassCastException.
   */
  public static void sendEvent(Object paramObject, View paramView, int paramInt)
  {
    ((View.AccessibilityDelegate)paramObject).sendAccessibilityEvent(paramView, paramInt);
  }

  /**
   * The third argument is also cast, to AccessibilityNodeInfo, with the same unchecked failure.
   */
  public static void onInitializeNodeInfo(Object paramObject1, View paramView, Object paramObject2)
  {
    ((View.AccessibilityDelegate)paramObject1).onInitializeAccessibilityNodeInfo(paramView, (AccessibilityNodeInfo)paramObject2);
  }

  public static boolean dispatchPopulateEvent(Object paramObject, View paramView, AccessibilityEvent paramAccessibilityEvent)
  {
    return ((View.AccessibilityDelegate)paramObject).dispatchPopulateAccessibilityEvent(paramView, paramAccessibilityEvent);
  }

  public static boolean onRequestSendEvent(Object paramObject, ViewGroup paramViewGroup, View paramView, AccessibilityEvent paramAccessibilityEvent)
  {
    return ((View.AccessibilityDelegate)paramObject).onRequestSendAccessibilityEvent(paramViewGroup, paramView, paramAccessibilityEvent);
  }

  public static void onInitializeEvent(Object paramObject, View paramView, AccessibilityEvent paramAccessibilityEvent)
  {
    ((View.AccessibilityDelegate)paramObject).onInitializeAccessibilityEvent(paramView, paramAccessibilityEvent);
  }

  public static void onPopulateEvent(Object paramObject, View paramView, AccessibilityEvent paramAccessibilityEvent)
  {
    ((View.AccessibilityDelegate)paramObject).onPopulateAccessibilityEvent(paramView, paramAccessibilityEvent);
  }

  public static void sendEventUnchecked(Object paramObject, View paramView, AccessibilityEvent paramAccessibilityEvent)
  {
    ((View.AccessibilityDelegate)paramObject).sendAccessibilityEventUnchecked(paramView, paramAccessibilityEvent);
  }
}
