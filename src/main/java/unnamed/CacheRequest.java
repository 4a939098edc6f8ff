/*
 * Mutable holder for one queued cache job. The public fields are filled in after construction, and
 * the final isPrefetch decides which of them CacheMainThread and EntryPriorityComparator read.
 * owner and manager always hold the same d.
 */
package unnamed;

import com.baidu.android.pay.cache.d;
import com.baidu.android.pay.cache.i;
import com.baidu.android.pay.cache.n;
import com.baidu.android.pay.cache.o;

public class CacheRequest {
    public i request;
    public o fallback;
    public n callback;
    public boolean isSilent;
    public int requestType;
    final d owner;
    final d manager;
    final boolean isPrefetch;
    
    private CacheRequest(d cacheManager, boolean isPrefetch){
        this.manager=cacheManager;
        this.owner=cacheManager;
        this.isPrefetch=isPrefetch;
    }

    public CacheRequest(d cacheManager, boolean isPrefetch, CacheRequest other){
        this(cacheManager, isPrefetch);
    }
}
