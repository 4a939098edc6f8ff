package com.bridetra.platform.g;

/**
 * A request's outcome, sent from the worker thread to the dispatcher's handler.
 */
public class h {
    public enum a {
        NetSuccess, NetFailure, NetDownloadling, NetDownloadSuccess, NetDownloadFailure, NetCancel
    }

    private final a type;
    private final int opt;
    private final int errorCode;
    private final String message;
    private final com.bridetra.platform.h.PlatformResponse response;
    private final long total;
    private final long current;

    public h(a type, int opt, int errorCode, String message, com.bridetra.platform.h.PlatformResponse response, long total, long current) {
        this.type = type;
        this.opt = opt;
        this.errorCode = errorCode;
        this.message = message;
        this.response = response;
        this.total = total;
        this.current = current;
    }

    public int a() {
        return errorCode;
    }

    public com.bridetra.platform.h.PlatformResponse b() {
        return response;
    }

    public a c() {
        return type;
    }

    public long d() {
        return total;
    }

    public long e() {
        return current;
    }

    public int f() {
        return opt;
    }

    public String g() {
        return message;
    }
}
