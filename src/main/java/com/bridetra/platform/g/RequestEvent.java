/*
 * Immutable message carried from a worker thread to the dispatcher's handler: the kind of outcome,
 * the request's operation code, and the fields that kind uses.
 */
package com.bridetra.platform.g;

/**
 * A request's outcome, sent from the worker thread to the dispatcher's handler.
 */
public class RequestEvent {
    public enum Type {
        /**
         * Success and failure of posts, and progress, success and failure of downloads.
         */
        NetSuccess, NetFailure, NetDownloadling, NetDownloadSuccess, NetDownloadFailure, NetCancel
    }

    private final Type type;
    private final int opt;
    /**
     * An HTTP status, or 1000 or 1001 when a failure is reported; 0 for success and progress.
     */
    private final int errorCode;
    private final String message;
    /**
     * Set only for NetSuccess; null for every other type.
     */
    private final com.bridetra.platform.h.PlatformResponse response;
    /**
     * total is -1 when the length is unknown. Both values are 0 for post outcomes and for
     * failures.
     */
    private final long total;
    private final long current;

    public RequestEvent(Type type, int opt, int errorCode, String message, com.bridetra.platform.h.PlatformResponse response, long total, long current) {
        this.type = type;
        this.opt = opt;
        this.errorCode = errorCode;
        this.message = message;
        this.response = response;
        this.total = total;
        this.current = current;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public com.bridetra.platform.h.PlatformResponse getResponse() {
        return response;
    }

    public Type getType() {
        return type;
    }

    public long getTotal() {
        return total;
    }

    public long getCurrent() {
        return current;
    }

    public int getOpt() {
        return opt;
    }

    public String getMessage() {
        return message;
    }
}
