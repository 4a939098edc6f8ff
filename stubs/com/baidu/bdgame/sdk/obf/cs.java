// Stands in for the pay server's answer for the bound 91 account (outside code, not rebuilt here).
package com.baidu.bdgame.sdk.obf;

public class cs extends PayAnswer {
    public cs(String a, String b) {
        super(a, b);
    }
}
