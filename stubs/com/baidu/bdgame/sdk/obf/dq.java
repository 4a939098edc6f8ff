// Stands in for the pay server's answer for the wallet pay info of an order (outside code, not rebuilt here).
package com.baidu.bdgame.sdk.obf;

public class dq extends PayAnswer {
    public dq(String a, String b) {
        super(a, b);
    }
}
