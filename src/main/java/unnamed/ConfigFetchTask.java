/*
 * Produces the list of changed configuration entries, using the stored config when one exists and
 * the server otherwise. run reads the store. A stored JSON is applied at once on the calling
 * thread. If there is none, the saved version is reset to "0" and a request is sent, whose reply
 * reaches applyConfig through ConfigFetchCallback.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import org.json.JSONObject;

import com.baidu.bdgame.sdk.obf.ConfigParser;
import com.baidu.bdgame.sdk.obf.ConfigStore;
import com.baidu.bdgame.sdk.obf.HttpRequest2;
import com.baidu.bdgame.sdk.obf.NetworkExecutor;
import com.baidu.bdgame.sdk.obf.ResponseCallback;

/**
 * 获取SDK配置任务
 */
public class ConfigFetchTask implements Runnable {

    final ConfigStore owner;

	Context context;

	// 回调
	ResponseCallback callback;

	public ConfigFetchTask(ConfigStore store, Context context, ResponseCallback callback) {
        super();
        this.owner = store;
        this.callback = callback;
        this.context = context;
    }

    /**
     * 从服务端获取配置信息
     */
    private void requestConfig() {
		HttpRequest2 req = HttpRequest2.create(context);
		NetworkExecutor.getInstance().execute(req, new ConfigFetchCallback(this));
	}

    /**
     * Both the cached path and the network path use this method, so both report the same way: code
     * 0 with the parser's list.
     */
    final void applyConfig(JSONObject json) {

        // 处理配置，如果有更新配置
        ConfigParser parser = new ConfigParser();
        List changed = parser.parse(context, json);

        // 返回结果
        callback.onResult(0, null, changed);
    }
	
	@Override
	public void run() {
		// 读取当前配置
		JSONObject json = ConfigStore.loadConfig(context);
		// 如果不存在配置，则从服务端获取
		if (json == null){
			// 置当前版本为0
			owner.saveVersion(context, "0");
			// 请求配置
			requestConfig();
		}else {
			// 有配置，需要使用到配置信息
			// 处理配置文件
			applyConfig(json);
		}
	}
}
