/*
 * JellyBeanDelegateCompat.createBridge takes an implementation of this interface and wraps it in
 * an AccessibilityDelegateWrapper.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

/**
 * Adds the callbacks of API 16 (node provider and actions) to the API 14 set.
 */
interface JellyBeanDelegateBridge extends DelegateBridge {
    Object getAccessibilityNodeProvider(View host);

    boolean performAccessibilityAction(View host, int action, Bundle args);
}
