/*
 * Stand-in for the adp framework's LRU memory cache (com.baidu.adp.lib.cache). It holds up to
 * maxSize entries, dropping the least recently used, and tells onEntryRemoved of each value it
 * drops or replaces.
 */
package com.baidu.adp.lib.cache;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class MemoryCache {
	private final LinkedHashMap<Object, Object> map = new LinkedHashMap<Object, Object>(16, 0.75f, true);
	private final int maxSize;

	public MemoryCache(int maxSize) {
		this.maxSize = maxSize;
	}

	public synchronized Object get(Object key) {
		return map.get(key);
	}

	public synchronized Object put(Object key, Object value) {
		Object old = map.put(key, value);
		if (old != null && old != value)
			onEntryRemoved(false, key, old, value);
		trim();
		return old;
	}

	public synchronized Object remove(Object key) {
		Object old = map.remove(key);
		if (old != null)
			onEntryRemoved(false, key, old, null);
		return old;
	}

	public synchronized int size() {
		return map.size();
	}

	private void trim() {
		for (Iterator<Map.Entry<Object, Object>> it = map.entrySet().iterator(); map.size() > maxSize && it.hasNext();) {
			Map.Entry<Object, Object> eldest = it.next();
			it.remove();
			onEntryRemoved(true, eldest.getKey(), eldest.getValue(), null);
		}
	}

	protected void onEntryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
	}
}
