// Stands in for the passport client's request callback (outside code, not rebuilt here): the
// request's code (the status, or an error code) and the passport's answer.
package com.baidu.sapi2;

public interface SapiCallBack {
    void onResult(int code, String body);
}
