/*
 * Handler tied to the looper of the thread that creates it; it passes each message, together with
 * the stored d instance, to the static d.a.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.baidu.android.pay.cache.d;

public final class CacheHandler extends Handler {
    final d cacheManager;

    private CacheHandler(d manager) {
        cacheManager = manager;
    }

    public CacheHandler(d manager, CacheHandler other) {
        this(manager);
    }

    @Override
    public void handleMessage(Message msg) {
        d.a(cacheManager, msg);
    }

}
