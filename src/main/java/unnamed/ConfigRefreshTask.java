/*
 * Supplies basic config data, using the local cache when the saved version matches the expected
 * one and the server otherwise. run checks the version first, and only on a match does it read the
 * cache, which delivers the cached data itself. A missing cache resets the version to "0" before
 * the request, and ConfigRefreshCallback saves the reply and its version.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

import com.baidu.bdgame.sdk.obf.AnnouncementManager;
import com.baidu.bdgame.sdk.obf.BasicConfigData;
import com.baidu.bdgame.sdk.obf.ConfigRequest;
import com.baidu.bdgame.sdk.obf.NetworkExecutor;
import com.baidu.bdgame.sdk.obf.ResponseCallback;

/**
 * 获取SDK配置任务
 */
public class ConfigRefreshTask implements Runnable {

    final AnnouncementManager owner;

    // 版本号
    String expectedVersion;

    Context context;

    // 回调
    ResponseCallback callback;

    public ConfigRefreshTask(AnnouncementManager owner, Context context, String version, ResponseCallback callback) {
        super();
        this.owner = owner;
        this.expectedVersion = version;
        this.context = context;
        this.callback = callback;
    }

    /**
     * 尝试加载本地缓存配置，若存在，则加载本地配置
     *
     * @return 是否加载到本地缓存配置
     */
    private boolean tryLoadCached() {
        return loadCachedConfig();
    }

    /**
     * 从服务端获取配置信息
     */
    private void requestConfig() {
        ConfigRequest req = ConfigRequest.create(context);
        NetworkExecutor.getInstance().execute(req, new ConfigRefreshCallback(this));
    }


    /**
     * Returns true when a cached JSON exists and has already been sent to the callback, and false
     * when there is none.
     */
    private boolean loadCachedConfig() {
        boolean refresh = false;
        JSONObject json = AnnouncementManager.loadCachedConfig(context);
        if (json == null) {
            // 本地配置不存在，需要刷新
            owner.saveVersion(context, "0");
        } else {
            // 有配置，不需要刷新
            refresh = true;
            if (callback != null) {
                // 缓存到了json值，给予回调
                callback.onResult(0, "", new BasicConfigData(json));
            }
        }
        return refresh;
    }

    @Override
    public void run() {

        // 获取当前版本
        int version = owner.getVersion(context);

        // 对比版本，如果版本不一致，或 未读取到本地缓存配置的json数据，则需要刷新
        if (!expectedVersion.equals(String.valueOf(version)) || !tryLoadCached()) {
            // The order of the checks matters. On a version mismatch, for example expected "3"
            // against stored 2, the cache is never read or reported, so the callback gets only the
            // server result.
            requestConfig();
        }
    }
}
