/*
 * Adapts an ArrayBackedMap to the MapCollections hooks, so the collection views built there can
 * read and change the map by entry index. Every hook forwards to the map, except entry reads,
 * which index the map's array directly.
 */
package unnamed;

import java.util.Map;

class ArrayMapView extends MapCollections {

    final ArrayBackedMap map;

    ArrayMapView(ArrayBackedMap map) {
        this.map = map;
    }

    @Override
    protected int getSize() {
        return map.size;
    }

    @Override
    protected int indexOfKey(Object obj) {
        // A null key is looked up through indexOfNull, since it has no hashCode; any other key
        // passes its hash so the map can search by it.
        return obj != null ? map.indexOf(obj, obj.hashCode()) : map.indexOfNull();
    }

    /**
     * index << 1 doubles the entry index to reach its slot pair, and offset picks a slot within
     * the pair: index 3 with offset 1 reads array[7].
     */
    @Override
    protected Object getEntry(int index, int offset) {
        // Keys and values are stored interleaved in one array
        return map.array[(index << 1) + offset];
    }

    @Override
    protected Object setValueAt(int index, Object obj) {
        return map.setValueAt(index, obj);
    }

    @Override
    protected void removeAt(int index) {
        map.removeAt(index);
    }

    @Override
    protected void put(Object obj, Object obj1) {
        map.put(obj, obj1);
    }

    @Override
    protected int indexOfValue(Object obj) {
        return map.indexOfValue(obj);
    }

    @Override
    protected Map getMap() {
        return map;
    }

    @Override
    protected void clear() {
        map.clear();
    }
}
