/*
 * put() overwrites the value of an existing key or appends a new pair, growing the array by
 * doubling. Lookups use linear scans, and a null key is matched by indexOfNull. removeAt() shifts
 * later pairs down, so order holds and no gaps remain. The entry set comes from an ArrayMapView
 * that is made on first use and then reused.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Set;

/**
 * A small map kept in one array in insertion order: the key of entry i at 2i, its value at 2i+1.
 * Lookups scan the array, so it suits a few entries.
 */
public class ArrayBackedMap extends AbstractMap {
    int size;
    /**
     * Eight slots, which is room for four pairs before the first growth.
     */
    Object[] array = new Object[8];
    private ArrayMapView collections;

    int indexOf(Object key, int hash) {
        for (int i = 0; i < size; i++) {
            Object k = array[i << 1];
            // Hashes are not stored; each key's hashCode() is recomputed and compared first, as a
            // cheap filter before equals.
            if (k != null && k.hashCode() == hash && k.equals(key)) {
                return i;
            }
        }
        return -1;
    }

    int indexOfNull() {
        for (int i = 0; i < size; i++) {
            if (array[i << 1] == null) {
                return i;
            }
        }
        return -1;
    }

    int indexOfValue(Object value) {
        for (int i = 0; i < size; i++) {
            if (ObjectUtils.equal(array[(i << 1) + 1], value)) {
                return i;
            }
        }
        return -1;
    }

    private int indexOfKey(Object key) {
        return key != null ? indexOf(key, key.hashCode()) : indexOfNull();
    }

    Object setValueAt(int index, Object value) {
        index = (index << 1) + 1;
        Object old = array[index];
        array[index] = value;
        return old;
    }

    Object removeAt(int index) {
        Object old = array[(index << 1) + 1];
        // Example: with size 3, removing index 0 copies slots 2 to 5 into 0 to 3, then nulls slots
        // 4 and 5 so the old last pair holds no references.
        System.arraycopy(array, (index + 1) << 1, array, index << 1, (size - index - 1) << 1);
        size--;
        array[size << 1] = null;
        array[(size << 1) + 1] = null;
        return old;
    }

    @Override
    public Object put(Object key, Object value) {
        int index = indexOfKey(key);
        if (index >= 0) {
            return setValueAt(index, value);
        }
        // Full when twice the size equals the length: with 4 pairs in 8 slots, the 5th new key
        // doubles the array to 16.
        if ((size << 1) == array.length) {
            array = Arrays.copyOf(array, array.length << 1);
        }
        array[size << 1] = key;
        array[(size << 1) + 1] = value;
        size++;
        return null;
    }

    @Override
    public Object get(Object key) {
        int index = indexOfKey(key);
        return index >= 0 ? array[(index << 1) + 1] : null;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public void clear() {
        Arrays.fill(array, null);
        size = 0;
    }

    @Override
    public Set entrySet() {
        if (collections == null) {
            collections = new ArrayMapView(this);
        }
        return collections.getEntrySet();
    }
}
