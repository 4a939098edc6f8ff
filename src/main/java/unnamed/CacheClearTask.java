/*
 * Runnable that holds a cache manager and a key until it runs, then makes the call
 * le.b(cacheManager, key) on that thread.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.le;

public final class CacheClearTask implements Runnable {

    final le cacheManager;
    final String key;

    public CacheClearTask(le cacheManager, String key) {
        this.cacheManager = cacheManager;
        this.key = key;
    }

    @Override
    public void run() {
        le.b(this.cacheManager, this.key);
    }
}
