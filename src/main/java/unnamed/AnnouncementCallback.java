/*
 * Turns an announcement response into the remaining time sent to the wrapped callback, and falls
 * back to the locally cached announcement whenever the response cannot be used. After a successful
 * parse, if the announcement field is present, the current clock time is stored in preferences;
 * TimestampCheckCallback later reads that time to choose between cache and network.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

import com.baidu.bdgame.sdk.obf.AnnouncementInfo;
import com.baidu.bdgame.sdk.obf.AnnouncementManager;
import com.baidu.bdgame.sdk.obf.Clock;
import com.baidu.bdgame.sdk.obf.JsonFieldReader;
import com.baidu.bdgame.sdk.obf.PreferenceStore;
import com.baidu.bdgame.sdk.obf.ResponseCallback;

/**
 * 解析公告信息
 */
public final class AnnouncementCallback implements ResponseCallback {

    // context
    final Context context;

    final ResponseCallback callback;

    public AnnouncementCallback(Context context, ResponseCallback callback_p) {
        super();
        this.context = context;
        this.callback = callback_p;
    }

    @Override
    public void onResult(int code, String msg, Object obj) {
        this.onAnnouncement(code, msg, (JSONObject) obj);
    }

    public void onAnnouncement(int code, String msg, JSONObject json) {

        if (code == 0 && json != null) {
            // 解析json数据
            AnnouncementInfo info = AnnouncementInfo.parse(json);

            if (info != null) {

                // 有公告字段存在，则记录当前时间
                if (JsonFieldReader.hasField(context, json, "bdp_announcement")) {
                    // The time is stored only after a successful parse, so a failed response never
                    // moves it.
                    PreferenceStore.setLastTime(context, Clock.now());
                }

                // 回调公告信息
                callback.onResult(0, "", info.remainingMillis(Clock.now()));

                return;
            }
        }

        // This line runs for a nonzero code, a null body or a null parse result.
        AnnouncementManager.loadCachedAnnouncement(context, callback);
    }


}
