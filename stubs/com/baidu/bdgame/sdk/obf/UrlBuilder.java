// Stands in for the game SDK's address helper (outside code, not rebuilt here): a server address
// without a scheme is taken as http.
package com.baidu.bdgame.sdk.obf;

import android.content.Context;
import android.net.Uri;

public class UrlBuilder {
    public static String build(Context context, String url) {
        return Uri.parse(url).getScheme() == null ? "http://" + url : url;
    }

    public static String a(Context context, String url) {
        return build(context, url);
    }

    public static String buildUrl(String url) {
        return build(null, url);
    }
}
