/*
 * Callback contract that every request caller implements; onDownloadResult has an empty default,
 * so callers that only post need not override it.
 */
package com.bridetra.platform.g;

/**
 * Callback of a platform request or download; it runs on the thread that created the dispatcher.
 */
public interface RequestListener {
    /** Download result. */
    enum DownloadResult {
        /**
         * The two outcomes, error or complete, passed to onDownloadResult.
         */
        EDlsDownLoadErr, EDlsDownLoadComplete
    }

    /** Failure: the request type, its operation code, the error code and message. */
    void onFailure(int requestType, int opt, int errorCode, String message);

    /** Success: the reply, whose errorCode is 0. */
    void onSuccess(int requestType, com.bridetra.platform.h.PlatformResponse response, int opt);

    /** Download progress in bytes. */
    void onProgress(long total, long current, int opt);

    default void onDownloadResult(DownloadResult result, int opt) {
    }
}
