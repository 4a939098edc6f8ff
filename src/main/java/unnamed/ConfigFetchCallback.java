/*
 * Handles the server reply for ConfigFetchTask. A successful JSON body is saved through
 * ConfigStore and then applied by the task, which reports the changed entries.
 */
package unnamed;

import org.json.JSONObject;

import com.baidu.bdgame.sdk.obf.ConfigStore;
import com.baidu.bdgame.sdk.obf.ResponseCallback;

/**
 * 获取SDK配置任务回调
 */
final class ConfigFetchCallback implements ResponseCallback {

    final ConfigFetchTask owner;

    ConfigFetchCallback(ConfigFetchTask task_p) {
        super();
        this.owner = task_p;
    }

    @Override
    public void onResult(int code, String msg, Object obj) {
        this.onConfigLoaded(code, msg, (JSONObject) obj);
    }

    public void onConfigLoaded(int code, String msg, JSONObject json){
        if((code == 0) && (json != null)){
            ConfigStore.saveConfig(owner.context, json);
            // 处理配置
            owner.applyConfig(json);
        }else{
            // Any failure, including code 0 with a null body, reaches the task's callback as
            // Integer.MIN_VALUE with no message or value.
            owner.callback.onResult(Integer.MIN_VALUE, null,null);
        }
    }
}
