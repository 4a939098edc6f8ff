/*
 * Orders CacheRequest objects by an integer level looked up in the map from d.b(), keyed by the
 * entry's c field. Prefetch requests take their entry from request.c, and others take it from
 * fallback.
 */
package unnamed;

import com.baidu.android.pay.cache.d;
import com.baidu.android.pay.cache.o;

import java.util.Comparator;

public class EntryPriorityComparator implements Comparator {
    public int compareEntries(CacheRequest req1, CacheRequest req2) {
        o entry1;
        if (req1.isPrefetch) {
            entry1 = req1.request.c;
        } else {
            entry1 = req1.fallback;
        }
        o entry2;
        if (req2.isPrefetch) {
            entry2 = req2.request.c;
        } else {
            entry2 = req2.fallback;
        }
        // A null entry counts as level 0: levels 3 and 0 give 3, so in ascending order the
        // null-entry request comes first.
        int level1 = 0;
        int level2 = 0;

        if (entry1 != null) {
            level1 = ((Integer) d.b()
                    .get(entry1.c)).intValue();
        }
        if (entry2 != null) {
            level2 = ((Integer) d.b()
                    .get(entry2.c)).intValue();
        }

        return level1 - level2;
    }

    @Override
    public int compare(Object obj1, Object obj2) {
        return compareEntries((CacheRequest) obj1, (CacheRequest) obj2);
    }
}
