package com.bridetra.platform.net;

import com.bridetra.platform.model.ResponseBase;

/**
 * The request callback under the names the user-centre callbacks use; each g.f call is passed on
 * to its named form.
 */
public interface RequestCallback extends com.bridetra.platform.g.f {
    enum RequestResult {
        EDlsDownLoadErr, EDlsDownLoadComplete
    }

    void onFailure(int requestType, int opt, int errorCode, String message);

    default void onSuccess(int requestType, com.bridetra.platform.response.ResponseBase response, int opt) {
        if (response instanceof ResponseBase) {
            onSuccess(requestType, (ResponseBase) response, opt);
        }
    }

    default void onSuccess(int requestType, ResponseBase response, int opt) {
    }

    void onProgress(long total, long current, int opt);

    void onResult(RequestResult result, int opt);

    default void a(int requestType, int opt, int errorCode, String message) {
        onFailure(requestType, opt, errorCode, message);
    }

    default void a(int requestType, com.bridetra.platform.h.PlatformResponse response, int opt) {
        if (response instanceof com.bridetra.platform.response.ResponseBase) {
            onSuccess(requestType, (com.bridetra.platform.response.ResponseBase) response, opt);
        }
    }

    default void a(long total, long current, int opt) {
        onProgress(total, current, opt);
    }

    default void a(com.bridetra.platform.g.f.a result, int opt) {
        onResult(RequestResult.valueOf(result.name()), opt);
    }
}
