/*
 * Handles the server reply for VersionCheckTask. On code 0 with a JSON body it saves the config
 * and records the task's expected version only when the save succeeds. Failures produce no
 * callback, so the stored version stays as it was.
 */
package unnamed;

import org.json.JSONObject;

import com.baidu.bdgame.sdk.obf.ConfigStore;
import com.baidu.bdgame.sdk.obf.ResponseCallback;

/**
 * 版本检测任务回调
 */
final class VersionCheckCallback implements ResponseCallback {

    final VersionCheckTask owner;

    VersionCheckCallback(VersionCheckTask task_p) {
        super();
        this.owner = task_p;
    }

    @Override
    public void onResult(int code, String msg, Object obj) {
        this.onVersionLoaded(code, msg, (JSONObject) obj);
    }

    public void onVersionLoaded(int code, String msg, JSONObject json){
        if((code == 0) && (json != null)){
            // HTTP请求成功，保存配置，成功后保存版本
            boolean success = ConfigStore.saveConfig(owner.context, json);
            if(success){
                owner.owner.saveVersion(owner.context, owner.expectedVersion);
            }
        }
    }
}
