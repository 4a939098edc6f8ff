// Stands in for the pay server's answer for a balance pay (outside code, not rebuilt here).
package com.baidu.bdgame.sdk.obf;

public class cm extends PayAnswer {
    public cm(String a, String b) {
        super(a, b);
    }
}
