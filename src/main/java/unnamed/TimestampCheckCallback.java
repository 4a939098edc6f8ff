/*
 * Chooses between the cached announcement and a fresh request. The choice rests on the interval
 * this callback receives and on the time of the last announcement response, which
 * AnnouncementCallback stores.
 */
package unnamed;

import android.content.Context;

import com.baidu.bdgame.sdk.obf.AnnouncementManager;
import com.baidu.bdgame.sdk.obf.Clock;
import com.baidu.bdgame.sdk.obf.PreferenceStore;
import com.baidu.bdgame.sdk.obf.ResponseCallback;

/**
 * 检测时间戳，判断是否走缓存逻辑
 */
public final class TimestampCheckCallback implements ResponseCallback {

    final AnnouncementManager owner;

    // context
    final Context context;

    final ResponseCallback callback;

    public TimestampCheckCallback(AnnouncementManager owner_p, Context context, ResponseCallback callback_p) {
        super();
        this.owner = owner_p;
        this.context = context;
        this.callback = callback_p;
    }

    @Override
    public void onResult(int code, String msg, Object obj) {
        // The cast assumes a Long or null; any other type throws ClassCastException.
        this.onTimestamp(code, msg, (Long) obj);
    }

    public void onTimestamp(int code, String msg, Long timestamp){
        // A null, zero or negative interval always uses the cache. Otherwise, with last time 1000,
        // now 1500 and interval 600, the gap of 500 is below 600 and the cache is used. At now
        // 1600 the gap is 600, which is not below it, so a new request is made. A stored time of 0
        // also forces a request.
        if ( (timestamp != null) && (timestamp.longValue() > 0) ){
            // 读取上次请求公告接口的时间
            long last_time = PreferenceStore.getLastTime(context);

            // 读到时间值，并且 现在时间 小于 最后时间+时间戳的值，则读取本地存储的公告信息
            if((last_time != 0L) && (Clock.now() - last_time < timestamp)){
                // 加载本地缓存的公告
                AnnouncementManager.loadCachedAnnouncement(context,callback);
            } else {
                // 没有读取到时间值，或 现在时间 >= 最后时间+时间戳的值，需要重新请求公告信息
                AnnouncementManager.fetchAnnouncement(context,callback);
            }
        } else {
            // 加载本地缓存的公告
            AnnouncementManager.loadCachedAnnouncement(context,callback);
        }
    }


}
