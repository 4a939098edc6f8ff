/*
 * Statistics reporter: a lazily created singleton whose calls each post a form body to the stat
 * path with request type 20. All reports share one callback that only logs the reply, and nothing
 * waits for a report or retries it.
 */
package com.bridetra.platform.i;

import android.content.Context;
import android.net.Uri;

import unnamed.LogOnlyResponseCallback;

/**
 * Usage statistics: each event is posted to the platform's "stat" path; replies are only logged.
 */
public class a {
    private static a instance;
    private final LogOnlyResponseCallback callback = new LogOnlyResponseCallback(this, null);

    public static synchronized a a() {
        if (instance == null) {
            instance = new a();
        }
        return instance;
    }

    /** Records a platform event code, e.g. "9" for the gifts menu. */
    public void a(String code) {
        // The code is encoded, so a code containing & or = stays a single field.
        com.bridetra.platform.g.RequestManager.getInstance().post("stat", 20, "code=" + Uri.encode(code), callback);
    }

    /** Records a game-side tag for the app that shows the SDK. */
    public void a(Context context, String tag) {
        // The game's package name travels with the tag so the report shows which app sent it.
        com.bridetra.platform.g.RequestManager.getInstance().post("stat", 20, "tag=" + Uri.encode(tag) + "&app=" + Uri.encode(context.getPackageName()), callback);
    }
}
