// Stands in for the passport client's answer handler (outside code, not rebuilt here). The client
// calls onSuccess or onFailure, which hand on to the a methods.
package com.baidu.sapi2.http;

public class ResponseHandler {
    public void onSuccess(int status, String body) {
        a(status, body);
    }

    public void onFailure(Throwable error, String content) {
        a(error, content);
    }

    public void a(int status, String body) {
    }

    public void a(Throwable error, String content) {
    }
}
