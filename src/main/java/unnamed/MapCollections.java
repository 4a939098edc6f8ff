/*
 * Subclasses supply index-based primitives; MapEntryIterator reads entries through getSize and
 * getEntry and writes through setValueAt and removeAt. getEntrySet builds its MapEntrySet on first
 * use and returns that same object on later calls.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

/**
 * Collection views over a map that keeps its entries by index. Subclasses give the indexed access;
 * column 0 of an entry is its key, column 1 its value.
 */
abstract class MapCollections {
    MapEntrySet entrySet;

    protected abstract int getSize();

    protected abstract Object getEntry(int index, int column);

    protected abstract int indexOfKey(Object key);

    protected abstract int indexOfValue(Object value);

    protected abstract Map getMap();

    protected abstract void put(Object key, Object value);

    protected abstract Object setValueAt(int index, Object value);

    protected abstract void removeAt(int index);

    protected abstract void clear();

    public Set getEntrySet() {
        if (entrySet == null) {
            entrySet = new MapEntrySet(this);
        }
        return entrySet;
    }

    /**
     * Set equality as Set.equals defines it: the same size and every element of the other set
     * contained in this one.
     */
    static boolean equalsSet(Set set, Object object) {
        if (set == object) {
            return true;
        }
        if (!(object instanceof Set)) {
            return false;
        }
        Set other = (Set)object;
        try {
            // Size is compared first, so containsAll runs only on equal sizes: {a, b} against {b,
            // a} is true, while {a} against {a, b} is false without a scan. A null or wrongly
            // typed element that makes containsAll throw yields false.
            return set.size() == other.size() && set.containsAll(other);
        } catch (NullPointerException | ClassCastException e) {
            return false;
        }
    }
}
