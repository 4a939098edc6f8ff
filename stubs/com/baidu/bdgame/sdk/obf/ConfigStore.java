// Stands in for the game SDK's config cache (outside code, not rebuilt here): the SDK config and
// its version in private preferences; init fetches it again when the platform's version differs,
// then reads the pay channels it sets.
package com.baidu.bdgame.sdk.obf;

import android.content.Context;

import org.json.JSONObject;

import unnamed.ConfigFetchTask;
import unnamed.VersionCheckTask;

public class ConfigStore extends hy implements ResponseCallback {
    public void sync(Context context, String version) {
        a(new VersionCheckTask(this, context, version));
        a(new ConfigFetchTask(this, context, this));
    }

    /** The channels of the config in use. */
    public void onResult(int code, String msg, Object channels) {
        Logger.i("ConfigStore", code + " " + channels);
    }

    public int getVersion(Context context) {
        return getVersion(context, "sdk_config_version");
    }

    public void saveVersion(Context context, String version) {
        saveVersion(context, "sdk_config_version", version);
    }

    public static JSONObject loadConfig(Context context) {
        return c(context, "bdp_sdk_config");
    }

    public static boolean saveConfig(Context context, JSONObject json) {
        return a(context, json, "bdp_sdk_config");
    }
}
