// Stands in for the pay server's answer for a card pay (outside code, not rebuilt here).
package com.baidu.bdgame.sdk.obf;

public class dt extends PayAnswer {
    public dt(String a, String b) {
        super(a, b);
    }
}
