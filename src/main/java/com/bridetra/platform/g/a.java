package com.bridetra.platform.g;

/**
 * One platform request: its type, the URL, the body it posts, or the file a download is written
 * to, and the response object the reply is read into (null: a plain ResponseWrapper).
 */
public class a {
    private final int type;
    private final String url;
    private final String body;
    private final String path;
    private final com.bridetra.platform.h.PlatformResponse response;

    public a(int type, String url, String body, com.bridetra.platform.h.PlatformResponse response) {
        this(type, url, body, null, response);
    }

    public a(int type, String url, String body, String path, com.bridetra.platform.h.PlatformResponse response) {
        this.type = type;
        this.url = url;
        this.body = body;
        this.path = path;
        this.response = response;
    }

    public int a() {
        return type;
    }

    public String b() {
        return url;
    }

    public String c() {
        return body;
    }

    public String d() {
        return path;
    }

    public com.bridetra.platform.h.PlatformResponse a(com.bridetra.platform.f.d reply) {
        return response != null ? response : new unnamed.ResponseWrapper(reply);
    }
}
