/*
 * Passes a reply down to the most specific onSuccess form: PlatformResponse, then response-base,
 * then model. Each step happens only if the reply is of that type; otherwise the reply is dropped.
 */
package com.bridetra.platform.net;

import com.bridetra.platform.model.ResponseBase;

/**
 * The request callback under the names the user-centre callbacks use; a reply and a download
 * result reach their forms here.
 */
public interface RequestCallback extends com.bridetra.platform.g.RequestListener {
    enum RequestResult {
        EDlsDownLoadErr, EDlsDownLoadComplete
    }

    default void onSuccess(int requestType, com.bridetra.platform.response.ResponseBase response, int opt) {
        if (response instanceof ResponseBase) {
            onSuccess(requestType, (ResponseBase) response, opt);
        }
    }

    default void onSuccess(int requestType, ResponseBase response, int opt) {
    }

    void onResult(RequestResult result, int opt);

    default void onSuccess(int requestType, com.bridetra.platform.h.PlatformResponse response, int opt) {
        if (response instanceof com.bridetra.platform.response.ResponseBase) {
            // The cast makes the call pick the next overload; without it this method would call
            // itself.
            onSuccess(requestType, (com.bridetra.platform.response.ResponseBase) response, opt);
        }
    }

    default void onDownloadResult(DownloadResult result, int opt) {
        // Maps a download result to RequestResult by constant name. A name other than the two
        // listed makes valueOf throw IllegalArgumentException.
        onResult(RequestResult.valueOf(result.name()), opt);
    }
}
