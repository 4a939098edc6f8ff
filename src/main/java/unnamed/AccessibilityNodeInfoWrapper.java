/*
 * Carries an untyped node info object through the helper; the value is fixed at construction and
 * returned unchanged.
 */
package unnamed;

/**
 * Holds a framework AccessibilityNodeInfo as Object, so the helper compiles on every API level.
 */
public class AccessibilityNodeInfoWrapper {
    private final Object info;

    public AccessibilityNodeInfoWrapper(Object info) {
        this.info = info;
    }

    public Object getInfo() {
        return info;
    }
}
