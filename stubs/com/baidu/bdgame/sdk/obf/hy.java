// Stands in for the game SDK's config cache base (outside code, not rebuilt here): named JSON
// configs in private preferences, with a built-in copy in the app's assets (<name>.json), and a
// worker thread for the fetch tasks.
package com.baidu.bdgame.sdk.obf;

import android.content.Context;

import java.io.InputStream;
import java.util.Scanner;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public class hy {
    private static final ExecutorService worker = Executors.newSingleThreadExecutor();

    /** Stores the config; false when it could not be written. */
    protected static boolean a(Context context, JSONObject config, String name) {
        return context.getSharedPreferences("bdp_config", Context.MODE_PRIVATE).edit().putString(name, config.toString()).commit();
    }

    /** The stored config, or null. */
    protected static JSONObject c(Context context, String name) {
        String text = context.getSharedPreferences("bdp_config", Context.MODE_PRIVATE).getString(name, null);
        try {
            return text == null ? null : new JSONObject(text);
        } catch (org.json.JSONException e) {
            return null;
        }
    }

    /** The built-in config from the assets (or, with stored, the stored one), or null. */
    protected static JSONObject a(Context context, String name, boolean stored) {
        if (stored) {
            return c(context, name);
        }
        try {
            InputStream in = context.getAssets().open(name + ".json");
            try {
                return new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            } finally {
                in.close();
            }
        } catch (Exception e) {
            return null;
        }
    }

    /** The version stored under key; 0 when there is none or it is no number. */
    protected static int getVersion(Context context, String key) {
        try {
            return Integer.parseInt(context.getSharedPreferences("bdp_config", Context.MODE_PRIVATE).getString(key, "0"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    protected static void saveVersion(Context context, String key, String version) {
        context.getSharedPreferences("bdp_config", Context.MODE_PRIVATE).edit().putString(key, version).commit();
    }

    protected void a(Runnable task) {
        worker.submit(task);
    }
}
