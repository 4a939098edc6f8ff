/*
 * Handles the JSON reply to an init request and reports the outcome to an optional response
 * callback. An init_state of 1 saves the settings, marks the SDK initialized and reports 0 with a
 * localized success text. Any other state, or a reply that cannot be parsed, reports -10 with a
 * failure text.
 */
package unnamed;

import android.content.Context;

import com.baidu.bdgame.sdk.obf.SdkConfig;
import com.baidu.bdgame.sdk.obf.SdkController;
import com.baidu.bdgame.sdk.obf.StringResolver;
import com.baidu.gamesdk.BDGameSDKSetting;
import com.baidu.gamesdk.IResponse;
import com.bridetra.platform.IDKSDKCallBack;

import org.json.JSONObject;

/**
 * 初始化返回结果取到态码
 */
public class InitResponseCallback extends IDKSDKCallBack {

    private BDGameSDKSetting settings; //SDK设置
    private Context appContext; //app 上下文
    private IResponse callback; //返回回调

    private InitResponseCallback(Context ctx,
                                   BDGameSDKSetting oSettings,
                                   IResponse oCallback) {
        settings = oSettings;
        callback = oCallback;
        // Only the application context is kept, not the context passed in.
        appContext = ctx.getApplicationContext();
    }

    public static InitResponseCallback create(Context ctx,
                                                       BDGameSDKSetting oSettings,
                                                       IResponse oCallback) {
        return new InitResponseCallback(ctx,
                oSettings, oCallback);
    }

    // 初始化成功
    private void onInitSuccess() {
        // Marked initialized before the callback runs, so code called from the callback already
        // sees the initialized state.
        SdkConfig.getInstance().markInitialized();
        if (callback != null) {
            callback.onResponse(0,
                    StringResolver.getString(appContext,
                            "bd_game_init_success"), null);
        }
    }

    // 初始化失败
    private void onInitFail() {
        // A null callback makes both outcomes silent.
        if (callback != null) {
            callback.onResponse(-10,
                    StringResolver.getString(appContext,
                            "bd_game_init_fail"), null);
        }
    }
    // 保存游戏设置
    private void saveSettings() {
        // 保存
        SdkController.saveSetting(appContext, settings);
    }

    /**
     * 初始化返回状态回调
     * init_state 为 1 表示成功，其他值或解析失败表示失败
     * @param retCode 返回的JSON字符串
     */
    @Override
    public void onResponse(String retCode) {
        int initState = -1;
        // A missing or non-numeric init_state also ends here and counts as a failure.
        try {
            JSONObject jo = new JSONObject(retCode);
            initState = jo.getInt("init_state");
        } catch (Exception e) {
            onInitFail();
            return;
        }
        switch (initState) {
            case 1:
                // Settings are saved before success is reported.
                saveSettings();
                onInitSuccess();
                break;
            default:
                onInitFail();
                break;
        }
    }

}
