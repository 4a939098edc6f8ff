// Stands in for the pay server's answer for a paid order (outside code, not rebuilt here).
package com.baidu.bdgame.sdk.obf;

public class cv extends PayAnswer {
    public cv(String a, String b) {
        super(a, b);
    }
}
