package com.bridetra.platform.g;

import android.content.Context;

import com.bridetra.platform.b_2;
import com.bridetra.platform.util.ResourceUtil;
import com.bridetra.platform.util.SdkPreferences;

/**
 * Entry of the request layer. Paths are resolved against the platform's base URL, the setting
 * "platform_url" (default: the string dk_platform_url), and so are the URLs of the platform's own
 * address HOST.
 */
public class g {
    private static g instance;
    private final d dispatcher = new d();

    public static synchronized g a() {
        if (instance == null) {
            instance = new g();
        }
        return instance;
    }

    /** The platform's own address as the code names it; it is resolved like a path. */
    static final String HOST = "http://sdk.example/unionsdk/";

    public static String a(String url) {
        if (url.startsWith(HOST)) {
            url = url.substring(HOST.length());
        }
        if (url.startsWith("http:") || url.startsWith("https:")) {
            return url;
        }
        Context context = b_2.c().e();
        String base = SdkPreferences.getInstance(context).getString("platform_url",
                context.getString(ResourceUtil.getStringId(context, "dk_platform_url")));
        return base.endsWith("/") ? base + url : base + "/" + url;
    }

    public int a(String url, int type, String body, f callback) {
        return dispatcher.a(new a(type, a(url), body, null), callback);
    }

    public int a(a request, f callback) {
        return dispatcher.a(request, callback);
    }

    /** Downloads url into the file at path, with progress. */
    public int b(String url, String path, f callback) {
        return dispatcher.a(new a(0, a(url), null, path, null), callback);
    }
}
