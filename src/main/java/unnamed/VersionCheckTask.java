/*
 * Refreshes the stored config when the saved version differs from the expected one. run compares
 * the expected string with the saved int as text: "5" against 5 matches and does nothing, while
 * "05" does not match. On a mismatch a request is sent, and VersionCheckCallback saves the result.
 */
package unnamed;

import android.content.Context;

import com.baidu.bdgame.sdk.obf.ConfigStore;
import com.baidu.bdgame.sdk.obf.HttpRequest2;
import com.baidu.bdgame.sdk.obf.NetworkExecutor;

/**
 * 版本检测任务
 */
public class VersionCheckTask implements Runnable {

    final ConfigStore owner;

    // 版本号
	String expectedVersion;
	
	Context context;
	
	public VersionCheckTask(ConfigStore store,Context context,String version) {
        super();
        this.owner = store;
        this.expectedVersion = version;
        this.context = context;
    }
	
	/**
	 * 从服务端获取配置信息
	 */
	private void requestVersion(){
		HttpRequest2 req = HttpRequest2.create(context);
		NetworkExecutor.getInstance().execute(req, new VersionCheckCallback(this));
	}

	@Override
	public void run() {
		
		String currentVersion = String.valueOf(owner.getVersion(context));
		if(!expectedVersion.equals(currentVersion)){
			requestVersion();
		}
	}
}
