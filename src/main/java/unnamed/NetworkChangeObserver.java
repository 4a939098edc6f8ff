/*
 * Content observer that reloads the network configuration through NetWorkCore on each change
 * notification; it ignores the TiebaSdkApp argument, and the handler decides which thread receives
 * the callback.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

import com.baidu.tiebasdk.TiebaSdkApp;
import com.baidu.tiebasdk.util.NetWorkCore;

/**
 * 内容变化时刷新网络配置
 * 
 */
public final class NetworkChangeObserver extends ContentObserver {
    public NetworkChangeObserver(TiebaSdkApp im, Handler handler) {
        super(handler);
    }

    @Override
    public final void onChange(boolean selfChange) {
        super.onChange(selfChange);
        NetWorkCore.refreshNetworkConfig();
    }
}
