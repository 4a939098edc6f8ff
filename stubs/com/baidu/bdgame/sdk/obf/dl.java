// Stands in for the pay server's answer for a credit pay order (outside code, not rebuilt here).
package com.baidu.bdgame.sdk.obf;

public class dl extends PayAnswer {
    public dl(String a, String b) {
        super(a, b);
    }
}
