// Stands in for the game SDK's pay order (outside code, not rebuilt here): id, amount in yuan, name.
package com.baidu.bdgame.sdk.obf;

public class PayOrder {
    private final String id;
    private final float amount;
    private final String name;

    public PayOrder(String id, float amount, String name) {
        this.id = id;
        this.amount = amount;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public float getAmount() {
        return amount;
    }

    public String getName() {
        return name;
    }
}
