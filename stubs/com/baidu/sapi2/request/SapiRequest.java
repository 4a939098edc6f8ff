// Stands in for the passport client's request record (outside code, not rebuilt here). a() is the
// login's key chain: the id of the cert its password was encrypted with.
package com.baidu.sapi2.request;

public class SapiRequest {
    public String keyChain = "";

    public String a() {
        return keyChain;
    }
}
