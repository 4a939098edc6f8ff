// Stands in for the game SDK's recharge-card channel part (outside code, not rebuilt here; the
// short name hm): the card bank, face values, ratio and the allowed number/password lengths.
package com.baidu.bdgame.sdk.obf;

import java.util.List;

public class RechargeCardParams {
    String bankId;
    List amounts;
    double ratio;
    List numberLengths;
    List passwordLengths;

    public void a(String bankId) {
        this.bankId = bankId;
    }

    public void c(List amounts) {
        this.amounts = amounts;
    }

    public void setBankId(String bankId) {
        a(bankId);
    }

    public void setAmounts(List amounts) {
        c(amounts);
    }

    public void setCardNoLengthLimits(List lengths) {
        a(lengths);
    }

    public void setCardPswLengthLimits(List lengths) {
        b(lengths);
    }

    public void a(double ratio) {
        this.ratio = ratio;
    }

    public void a(List numberLengths) {
        this.numberLengths = numberLengths;
    }

    public void b(List passwordLengths) {
        this.passwordLengths = passwordLengths;
    }
}
