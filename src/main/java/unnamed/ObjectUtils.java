/*
 * MapEntryIterator.equals uses this to compare keys and values.
 */
package unnamed;

/**
 * Null-safe equality: two nulls are equal, null never equals an object.
 */
class ObjectUtils {
    static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
