/*
 * Loads one value from the basic configuration and reports it to the callback as a string.
 * onExecute reads the config version from settings and, if the version exists, asks the
 * announcement manager to fetch the config. That reply comes back through BasicConfigCallback into
 * deliverResult. Errors from the base loader go straight to the callback, and a null callback
 * makes every path silent.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.bdgame.sdk.obf.AnnouncementManager;
import com.baidu.bdgame.sdk.obf.BaseLoader;
import com.baidu.bdgame.sdk.obf.BasicConfigData;
import com.baidu.bdgame.sdk.obf.ResponseCallback;
import com.baidu.bdgame.sdk.obf.SettingsProvider;

public class BasicConfigLoader extends BaseLoader {

    final AnnouncementManager owner;

    /**
     * 配置的key
     */
    private String configKey;

    /**
     * callback
     */
    private ResponseCallback callback;

    public BasicConfigLoader(AnnouncementManager owner, Context context, String config, ResponseCallback callback) {
        super(context);

        this.owner = owner;

        this.configKey = config;
        this.callback = callback;
    }

    @Override
    public void onPrepare() {
        // 不用处理
    }

    void deliverResult(int code, String msg, BasicConfigData data) {
        if (callback != null) {
            if (data != null) {
                String value = data.getValue(configKey);

                // An empty or missing value is reported as -2 with the key in the message; for
                // example, key "notice" gives "notice: format error".
                if (!TextUtils.isEmpty(value)) {
                    callback.onResult(0, "", value);
                } else {
                    callback.onResult(-2, configKey + ": format error", null);
                }
            } else {
                if (code == 0) {
                    // A success code with no data becomes Integer.MIN_VALUE, so the caller never
                    // sees code 0 paired with a null value.
                    code = Integer.MIN_VALUE;
                }
                callback.onResult(code, msg, null);
            }
        }
    }

    @Override
    protected void onExecute(Context context) {
        SettingsProvider sp = SettingsProvider.getInstance();

        String version = sp.getBasicConfigVersion();

        // 判断是否读取到配置文件，未读取到则变量为空
        if (TextUtils.isEmpty(version)) {
            // 直接回调出去，格式错误
            if (callback != null) {
                // Without a version nothing is fetched, and the -2 code matches the format errors
                // in deliverResult.
                callback.onResult(-2, "BasicConfigVer : format error", null);
            }
        } else {
            AnnouncementManager.fetchBasicConfig(owner, context, version, new BasicConfigCallback(this));
        }
    }

    @Override
    protected void onError(Context context, int code, String msg) {
        if (callback != null) {
            callback.onResult(code, msg, null);
        }
    }

    @Override
    protected void onFinish(Context context) {

    }
}
