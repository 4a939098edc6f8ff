// Stands in for the pay server's answer data (outside code, not rebuilt here): two texts, for a
// pay the order id twice, for an account the account and the order id.
package com.baidu.bdgame.sdk.obf;

public class PayAnswer {
    final String a;
    final String b;

    public PayAnswer(String a, String b) {
        this.a = a;
        this.b = b;
    }

    public String a() {
        return a;
    }

    public String b() {
        return b;
    }
}
