// Stands in for the pay server's answer for the bound Baidu account (outside code, not rebuilt here).
package com.baidu.bdgame.sdk.obf;

public class dn extends PayAnswer {
    public dn(String a, String b) {
        super(a, b);
    }
}
