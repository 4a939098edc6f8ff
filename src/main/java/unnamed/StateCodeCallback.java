/*
 * Reacts to a JSON state_code reply. 2005 starts a login with mode 1, and 2006 logs out, after
 * which ReLoginListener logs in again with mode 2. Other codes are ignored, and a reply that
 * cannot be parsed is printed and dropped.
 */
package unnamed;

import android.content.Context;

import com.baidu.bdgame.sdk.obf.SdkController;
import com.baidu.gamesdk.IResponse;
import com.bridetra.platform.IDKSDKCallBack;

import org.json.JSONObject;

/**
 * 状态码的回调
 */
public class StateCodeCallback extends IDKSDKCallBack {
    /**
     * Package-private because ReLoginListener reads both fields; the context is kept exactly as
     * passed.
     */
    Context context;//app 上下文
    IResponse callback;//返回回调

    private StateCodeCallback(Context ctx,
                                   IResponse oCallback) {
        context = ctx;
        callback = oCallback;
    }

    public static StateCodeCallback create(
            Context ctx, IResponse oCallback) {
        return new StateCodeCallback(ctx,
                oCallback);
    }

    @Override
    public void onResponse(String stateCode) {
        int code = -1;
        try {
            JSONObject codeObj = new JSONObject(
                    stateCode);
            code = codeObj.getInt("state_code");
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        switch (code) {
            case 2005:
                SdkController.login(context,
                        1, callback);
                break;
            case 2006:
                SdkController.logout(context, new ReLoginListener(this));
                break;
            default:
                break;
        }
    }
}
