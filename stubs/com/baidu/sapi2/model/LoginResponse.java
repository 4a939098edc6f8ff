// Stands in for the passport's login answer (outside code, not rebuilt here).
package com.baidu.sapi2.model;

public class LoginResponse {
    public int errorCode;
    public String errorMsg;
}
