/*
 * Passes an untyped provider from the bridges to AccessibilityHelper.getNodeInfo; the held value
 * is set once and never changes.
 */
package unnamed;

/**
 * Holds a framework AccessibilityNodeProvider as Object; null providers are never wrapped.
 */
public class AccessibilityNodeProviderWrapper {
    private final Object provider;

    public AccessibilityNodeProviderWrapper(Object provider) {
        this.provider = provider;
    }

    public Object getProvider() {
        return provider;
    }
}
