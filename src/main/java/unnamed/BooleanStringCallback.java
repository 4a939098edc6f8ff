/*
 * Converts a string switch value into a Boolean for the wrapped callback. On code 0 only the exact
 * string "1" gives TRUE, while null, "0", " 1" or any other text gives FALSE.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.AnnouncementManager;
import com.baidu.bdgame.sdk.obf.ResponseCallback;

/**
 * 解析返回的开关值，"1" 为 true
 */
public final class BooleanStringCallback implements ResponseCallback {
    final AnnouncementManager owner;

    final ResponseCallback callback;

    public BooleanStringCallback(AnnouncementManager owner_p, ResponseCallback callback_p) {
        super();
        this.owner = owner_p;
        this.callback = callback_p;
    }

    @Override
    public void onResult(int code, String msg, Object obj) {
        this.onBooleanString(code, msg, (String) obj);
    }

    public void onBooleanString(int code, String msg, String value){
        if(callback != null){
            // Errors keep their code and message and carry a null value rather than FALSE.
            if(code == 0){
                // 判断返回值是否为 "1"
                if ("1".equals(value)){
                    // Success here is reported with a null message, not an empty one.
                    callback.onResult(0,null,Boolean.TRUE);
                } else {
                    callback.onResult(0,null,Boolean.FALSE);
                }

            }else{
                // 出错
                callback.onResult(code,msg,null);
            }
        }
    }
}
