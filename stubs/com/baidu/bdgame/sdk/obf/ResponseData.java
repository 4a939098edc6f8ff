// Stands in for the account server's reply data (outside code, not rebuilt here): the address a
// code went to.
package com.baidu.bdgame.sdk.obf;

public class ResponseData implements ResponseEntity {
    private final String payload;

    public ResponseData(String payload) {
        this.payload = payload;
    }

    public String getPayload() {
        return payload;
    }
}
