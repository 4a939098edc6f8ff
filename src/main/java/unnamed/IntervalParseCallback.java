/*
 * Sends the wrapped callback either an interval in milliseconds or -2 with a format message when
 * the string is empty or not a whole number. Only the string decides the outcome, and the incoming
 * code and message are not passed on.
 */
package unnamed;

import android.text.TextUtils;

import com.baidu.bdgame.sdk.obf.AnnouncementManager;
import com.baidu.bdgame.sdk.obf.ResponseCallback;

/**
 * 该回调解析返回的时间间隔（分钟），转换为毫秒
 */
public final class IntervalParseCallback implements ResponseCallback {
    final AnnouncementManager owner;

    final ResponseCallback callback;

    public IntervalParseCallback(AnnouncementManager owner_p, ResponseCallback callback_p) {
        super();
        this.owner = owner_p;
        this.callback = callback_p;
    }

    private void parseInterval(String value,ResponseCallback callback){
        if(!TextUtils.isEmpty(value)){
            try{
                // 解析出数值，进行乘以 60000 的操作，回调该数值
                long interval = Long.parseLong(value);
                // For example, "30" gives 30 × 60000 = 1800000, computed as a long.
                callback.onResult(0,"",interval*60000);
                // Returning here skips the format-error report below.
                return;

            }catch (Exception ex){
            }
        }

        // 未解析出实际的数字，回调格式错误
        callback.onResult(-2, "AnnounceTimeInterval: format error", null);
    }

    @Override
    public void onResult(int code, String msg, Object obj) {
        // The cast assumes a String or null; any other type throws ClassCastException.
        this.onIntervalString(code, msg, (String) obj);
    }

    public void onIntervalString(int code, String msg, String value){
        if(callback != null){
            parseInterval(value,callback);
        }
    }


}
