// Stands in for the game SDK's announcement service (outside code, not rebuilt here): the basic
// config is cached by version; its announcement interval (minutes) decides whether the
// announcement is fetched again or read from the cache.
package com.baidu.bdgame.sdk.obf;

import android.content.Context;

import org.json.JSONObject;

import unnamed.AnnouncementCallback;
import unnamed.BasicConfigLoader;
import unnamed.BooleanStringCallback;
import unnamed.ConfigRefreshTask;
import unnamed.IntervalParseCallback;
import unnamed.TimestampCheckCallback;

public class AnnouncementManager extends hy {
    private static final AnnouncementManager instance = new AnnouncementManager();

    public static AnnouncementManager getInstance() {
        return instance;
    }

    /** The game asks for the announcement: the callback gets 0 and how long it still shows (ms). */
    public void getAnnouncement(final Context context, final ResponseCallback callback) {
        readBasicConfig(context, "AnnounceTimeInterval",
                new IntervalParseCallback(this, new TimestampCheckCallback(this, context, callback)));
    }

    /** Whether the basic config switches the announcement on ("AnnounceSwitch" is "1"). */
    public void isAnnouncementOn(Context context, ResponseCallback callback) {
        readBasicConfig(context, "AnnounceSwitch", new BooleanStringCallback(this, callback));
    }

    /** One value of the basic config: 0 and the text, -2 when it is missing, or the error. */
    private void readBasicConfig(Context context, String key, ResponseCallback callback) {
        new BasicConfigLoader(this, context, key, callback).start();
    }

    public int getVersion(Context context) {
        return getVersion(context, "basic_config_version");
    }

    public void saveVersion(Context context, String version) {
        saveVersion(context, "basic_config_version", version);
    }

    public static void fetchBasicConfig(AnnouncementManager owner, Context context, String version, ResponseCallback callback) {
        new ConfigRefreshTask(owner, context, version, callback).run();
    }

    /** Fetches the announcement, caches it and passes it on through AnnouncementCallback. */
    public static void fetchAnnouncement(final Context context, ResponseCallback callback) {
        final AnnouncementCallback parser = new AnnouncementCallback(context, callback);
        NetworkExecutor.getInstance().executeAnnouncement(new ResponseCallback() {
            public void onResult(int code, String msg, Object data) {
                if (code == 0 && data != null) {
                    a(context, (JSONObject) data, "bdp_announcement");
                }
                parser.onResult(code, msg, data);
            }
        });
    }

    /** The cached announcement: 0 and how long it still shows, or -1 without one. */
    public static void loadCachedAnnouncement(Context context, ResponseCallback callback) {
        JSONObject json = c(context, "bdp_announcement");
        AnnouncementInfo info = json == null ? null : AnnouncementInfo.parse(json);
        if (info == null) {
            callback.onResult(-1, "no announcement", null);
        } else {
            callback.onResult(0, "", info.remainingMillis(Clock.now()));
        }
    }

    public static JSONObject loadCachedConfig(Context context) {
        return c(context, "bdp_basic_config");
    }

    public static boolean saveCachedConfig(Context context, JSONObject json) {
        return a(context, json, "bdp_basic_config");
    }
}
