package com.bridetra.platform.g;

/**
 * Callback of a platform request or download; it runs on the thread that created the dispatcher.
 */
public interface f extends e {
    /** Failure: the request type, its operation code, the error code and message. */
    void a(int requestType, int opt, int errorCode, String message);

    /** Success: the reply, whose errorCode is 0. */
    void a(int requestType, com.bridetra.platform.h.PlatformResponse response, int opt);

    /** Download progress in bytes. */
    void a(long total, long current, int opt);

    default void a(f.a result, int opt) {
    }

    default void a(f$a result, int opt) {
    }
}
