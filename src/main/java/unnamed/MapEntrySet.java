/*
 * Presents the pairs of a MapCollections as a Set of Map.Entry objects, read live by position:
 * getEntry(index, 0) gives a key, getEntry(index, 1) its value, and indexOfKey returns a negative
 * number for an absent key. Size, emptiness, membership, hashing and iteration go to the shared
 * map on every call, so the view reflects each change made through the map, while clear and addAll
 * write through to it.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

// Entry set view backed by the map; only reads and bulk adds are supported
final class MapEntrySet implements Set {

    /**
     * Backing map shared with its owner; this set keeps no entries of its own.
     */
    final MapCollections map;

    MapEntrySet(MapCollections map) {
        this.map = map;
    }

    public boolean addEntry(Map.Entry entry) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean add(Object object) {
        return addEntry((Map.Entry)object);
    }

    @Override
    public boolean addAll(Collection collection) {
        // Returns true only when the size changed, so entries whose keys are already present yield
        // false: with key a present, input {a=2} returns false, while {a=2, b=3} takes size from 1
        // to 2 and returns true.
        int oldSize = this.map.getSize();

        for(Object object : collection) {
            // Every element must be a Map.Entry; another type makes this cast throw
            // ClassCastException partway, after earlier entries were already put.
            Map.Entry entry = (Map.Entry)object;
            this.map.put(entry.getKey(), entry.getValue());
        }

        return oldSize != this.map.getSize();
    }

    @Override
    public void clear() {
        this.map.clear();
    }

    @Override
    public boolean contains(Object object) {

        boolean result = false;
        // Non-entries and absent keys give false; a found key also needs its stored value to
        // match, compared through ObjectUtils.equal.
        if(object instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry)object;
            int index = this.map.indexOfKey(entry.getKey());
            if(index >= 0) {
                Object value = this.map.getEntry(index, 1);
                result = ObjectUtils.equal(value, entry.getValue());
            }
        } 

        return result;
    }

    @Override
    public boolean containsAll(Collection collection) {

        // An empty collection returns true; the loop stops at the first element that is not
        // contained.
        Iterator iterator = collection.iterator();
        while(iterator.hasNext()) {
            if(!this.contains(iterator.next())) {
                return false;
            }
        }

        return true;
    }

    @Override
    public boolean equals(Object object) {
        return MapCollections.equalsSet(this, object);
    }

    @Override
    public int hashCode() {
        // Sums keyHash ^ valueHash over all pairs, with null counting as 0, so pair order does not
        // matter: pairs hashing (5, 3) and (1, 1) give 6 + 0 = 6.
        int size = this.map.getSize();
        int hash = 0;
        for(int index = size - 1; index >= 0; index--) {
            Object key = this.map.getEntry(index, 0);
            Object value = this.map.getEntry(index, 1);
            int keyHash = key == null ? 0 : key.hashCode();
            int valueHash = value == null ? 0 : value.hashCode();
            hash += keyHash ^ valueHash;
        }
        return hash;
    }

    @Override
    public boolean isEmpty() {
        return this.map.getSize() == 0;
    }

    @Override
    public Iterator iterator() {
        // Each call starts a new MapEntryIterator on the shared map.
        return new MapEntryIterator(this.map);
    }

    @Override
    public boolean remove(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int size() {
        return this.map.getSize();
    }

    @Override
    public Object[] toArray() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object[] toArray(Object[] array) {
        throw new UnsupportedOperationException();
    }
}
