/*
 * Immutable pair of HTTP status and body text, handed to Request.createResponse when a request has
 * no response object of its own.
 */
package com.bridetra.platform.f;

/**
 * The raw reply of a platform request: HTTP status and body text.
 */
public class HttpReply {
    public final int status;
    public final String body;

    public HttpReply(int status, String body) {
        this.status = status;
        this.body = body;
    }
}
