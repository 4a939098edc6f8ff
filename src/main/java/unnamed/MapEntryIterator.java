/*
 * Iterates over a MapCollections by position, from 0 up to an end fixed at construction as size
 * minus one. next moves the cursor and marks the entry valid; every Map.Entry method checks that
 * flag, so getKey, getValue, setValue, hashCode, and equals against an entry throw
 * IllegalStateException before next or after remove.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Walks the entries by index. It is itself the current entry, so getValue and setValue read and
 * write the map at the current index; remove deletes that entry from the map.
 */
final class MapEntryIterator implements Iterator, Map.Entry {
    final MapCollections map;
    int end;
    /**
     * Starts at -1 so the first next lands on index 0.
     */
    int index = -1;
    boolean entryValid;

    MapEntryIterator(MapCollections map) {
        this.map = map;
        this.end = map.getSize() - 1;
    }

    @Override
    public boolean hasNext() {
        return index < end;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        index++;
        entryValid = true;
        return this;
    }

    @Override
    public void remove() {
        if (!entryValid) {
            throw new IllegalStateException();
        }
        map.removeAt(index);
        // Stepping index and end back keeps the walk aligned after later entries shift down. With
        // three entries end is 2; removing at 0 makes index -1 and end 1, so the next call returns
        // the entry that moved into slot 0.
        index--;
        end--;
        entryValid = false;
    }

    @Override
    public Object getKey() {
        if (!entryValid) {
            throw new IllegalStateException();
        }
        return map.getEntry(index, 0);
    }

    @Override
    public Object getValue() {
        if (!entryValid) {
            throw new IllegalStateException();
        }
        return map.getEntry(index, 1);
    }

    @Override
    public Object setValue(Object value) {
        if (!entryValid) {
            throw new IllegalStateException();
        }
        return map.setValueAt(index, value);
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry)object;
        return ObjectUtils.equal(getKey(), entry.getKey()) && ObjectUtils.equal(getValue(), entry.getValue());
    }

    @Override
    public int hashCode() {
        Object key = getKey();
        Object value = getValue();
        // Key hash XOR value hash, with 0 for null, as Map.Entry.hashCode defines it.
        return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
    }
}
