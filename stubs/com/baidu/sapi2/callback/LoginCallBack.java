// Stands in for the passport client's login callback (outside code, not rebuilt here): 0 signed
// in, 4 a wrong password, -100 a network or parse failure; the body is the passport's answer.
package com.baidu.sapi2.callback;

public interface LoginCallBack {
    void onResult(int code, String body);
}
