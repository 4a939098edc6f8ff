/*
 * Immutable description of one call handed to RequestDispatcher. A non-null path makes it a
 * download streamed to that file. Otherwise the body is posted and the reply is parsed into the
 * given response object, or into a default one.
 */
package com.bridetra.platform.g;

/**
 * One platform request: its type, the URL, the body it posts, or the file a download is written
 * to, and the response object the reply is read into (null: a plain ResponseWrapper).
 */
public class Request {
    private final int type;
    private final String url;
    private final String body;
    private final String path;
    private final com.bridetra.platform.h.PlatformResponse response;

    public Request(int type, String url, String body, com.bridetra.platform.h.PlatformResponse response) {
        // Posting constructor: path stays null, so the dispatcher sends a form POST.
        this(type, url, body, null, response);
    }

    public Request(int type, String url, String body, String path, com.bridetra.platform.h.PlatformResponse response) {
        this.type = type;
        this.url = url;
        this.body = body;
        this.path = path;
        this.response = response;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getBody() {
        return body;
    }

    public String getPath() {
        return path;
    }

    /**
     * A response object that was set is returned every time, so a second send of the same Request
     * would parse into the same object; only when none was given is a fresh ResponseWrapper built
     * around the reply.
     */
    public com.bridetra.platform.h.PlatformResponse createResponse(com.bridetra.platform.f.HttpReply reply) {
        return response != null ? response : new unnamed.ResponseWrapper(reply);
    }
}
