/*
 * Lazily created singleton that owns the one RequestDispatcher and turns paths into platform URLs
 * before starting requests. post and download build the Request from a path, while send takes a
 * prepared Request whose URL the caller has already resolved. Every entry point returns the
 * operation code of the request it started.
 */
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
public class RequestManager {
    private static RequestManager instance;
    private final RequestDispatcher dispatcher = new RequestDispatcher();

    /**
     * synchronized so that two threads calling at once cannot create two managers, each with its
     * own dispatcher.
     */
    public static synchronized RequestManager getInstance() {
        if (instance == null) {
            instance = new RequestManager();
        }
        return instance;
    }

    /** The platform's own address as the code names it; what follows it is a path. */
    static final String HOST = "http://sdk.example/unionsdk/";

    /**
     * Example with a base B that ends in a slash: "session" becomes B plus session; HOST plus stat
     * becomes B plus stat; another full URL with path /a/b and query x=1 becomes B plus a/b?x=1.
     */
    public static String resolveUrl(String url) {
        if (url.startsWith(HOST)) {
            // The HOST prefix is cut first, so a URL under HOST keeps its remaining text as given,
            // query included, without being parsed below.
            url = url.substring(HOST.length());
        }
        if (url.startsWith("http:") || url.startsWith("https:")) {
            // A full platform URL keeps its path and query; its host is the setting's.
            android.net.Uri uri = android.net.Uri.parse(url);
            // The leading slash is removed so the join below does not double it.
            String path = uri.getEncodedPath() == null ? "" : uri.getEncodedPath().replaceFirst("^/", "");
            url = path + (uri.getEncodedQuery() == null ? "" : "?" + uri.getEncodedQuery());
        }
        Context context = SdkContext.getInstance().getContext();
        // Needs init: the context supplies both the stored override and the packaged default
        // string.
        String base = SdkPreferences.getInstance(context).getString("platform_url",
                context.getString(ResourceUtil.getStringId(context, "dk_platform_url")));
        // Adds one separator only when the base has no trailing slash.
        return base.endsWith("/") ? base + url : base + "/" + url;
    }

    public int post(String url, int type, String body, RequestListener callback) {
        // No response object is given, so the reply becomes a ResponseWrapper.
        return dispatcher.start(new Request(type, resolveUrl(url), body, null), callback);
    }

    public int send(Request request, RequestListener callback) {
        return dispatcher.start(request, callback);
    }

    /** Downloads url into the file at path, with progress. */
    public int download(String url, String path, RequestListener callback) {
        // Type 0 and a non-null path make the dispatcher stream the reply to that file instead of
        // parsing it.
        return dispatcher.start(new Request(0, resolveUrl(url), null, path, null), callback);
    }
}
