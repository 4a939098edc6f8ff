// Stands in for the pay server's bound credit card (outside code, not rebuilt here).
package com.baidu.bdgame.sdk.obf;

public class dr {
    final String name;

    public dr(String name) {
        this.name = name;
    }

    /** The card as the user sees it. */
    public String b() {
        return name;
    }
}
