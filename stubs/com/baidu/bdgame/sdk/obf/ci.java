// Stands in for the pay server's answer for a placed order (outside code, not rebuilt here).
package com.baidu.bdgame.sdk.obf;

public class ci extends PayAnswer {
    public ci(String a, String b) {
        super(a, b);
    }
}
