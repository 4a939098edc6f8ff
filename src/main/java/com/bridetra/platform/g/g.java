package com.bridetra.platform.g;

import android.content.Context;

import com.bridetra.platform.SdkContext;
import com.bridetra.platform.util.ResourceUtil;
import com.bridetra.platform.util.SdkPreferences;

/**
 * Entry of the request layer. Every request goes to the platform's base URL, the setting
 * "platform_url" (default: the string dk_platform_url): a path is resolved against it, a URL of
 * the platform's own address HOST keeps what follows HOST, and another full URL its path and query.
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

    /** The platform's own address as the code names it; what follows it is a path. */
    static final String HOST = "http://sdk.example/unionsdk/";

    public static String a(String url) {
        if (url.startsWith(HOST)) {
            url = url.substring(HOST.length());
        }
        if (url.startsWith("http:") || url.startsWith("https:")) {
            // A full platform URL keeps its path and query; its host is the setting's.
            android.net.Uri uri = android.net.Uri.parse(url);
            String path = uri.getEncodedPath() == null ? "" : uri.getEncodedPath().replaceFirst("^/", "");
            url = path + (uri.getEncodedQuery() == null ? "" : "?" + uri.getEncodedQuery());
        }
        Context context = SdkContext.getInstance().getContext();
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
