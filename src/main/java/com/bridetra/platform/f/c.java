package com.bridetra.platform.f;

import android.net.Uri;

import com.bridetra.platform.SdkContext;
import com.bridetra.platform.config.ConfigManager;
import com.bridetra.platform.util.SdkPreferences;

/**
 * ConfigManager under its short name (its one instance), plus the bodies of the user-centre
 * requests.
 */
public class c extends ConfigManager {
    public static c a() {
        return (c) getInstance();
    }

    /** The body of a request about the item id: the session, the id and data. */
    public String b(String id, String data) {
        return "sid=" + Uri.encode(SdkPreferences.getInstance(SdkContext.getInstance().getContext()).getString("91sessionId", ""))
                + "&id=" + Uri.encode(id) + "&data=" + Uri.encode(data);
    }
}
