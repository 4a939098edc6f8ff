// Stands in for a pay-center voucher (outside code, not rebuilt here): yuan off and expiry date.
package com.baidu.bdgame.sdk.obf;

public class Voucher {
    private final Integer amount;
    private final String expireDate;

    public Voucher(int amount, String expireDate) {
        this.amount = amount;
        this.expireDate = expireDate;
    }

    public Integer getAmount() {
        return amount;
    }

    public String getExpireDate() {
        return expireDate;
    }
}
