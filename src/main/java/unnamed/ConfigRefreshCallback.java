/*
 * Handles the reply for ConfigRefreshTask. On success the config JSON is cached, and the task's
 * expected version is saved only if caching succeeds. A failed write therefore leaves the old
 * version, and the next run's version check requests the config again.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.AnnouncementManager;
import com.baidu.bdgame.sdk.obf.BasicConfigData;
import com.baidu.bdgame.sdk.obf.ResponseCallback;

final class ConfigRefreshCallback implements ResponseCallback {

    final ConfigRefreshTask owner;

    ConfigRefreshCallback(ConfigRefreshTask task_p) {
        super();
        this.owner = task_p;
    }

    @Override
    public void onResult(int code, String msg, Object obj) {
        this.onConfig(code, msg, (BasicConfigData) obj);
    }

    public void onConfig(int code, String msg, BasicConfigData data) {
        if (code == 0 && data != null) {
            // 保存config，成功后保存版本
            if (AnnouncementManager.saveCachedConfig(owner.context, data.getJson())) {
                owner.owner.saveVersion(owner.context, owner.expectedVersion);
            }

            // The data is delivered even when saving it failed.
            if (owner.callback != null) {
                owner.callback.onResult(0, "", data);
            }

        } else {

            if (owner.callback != null) {
                owner.callback.onResult(code, msg, null);
            }

        }
    }
}
