// Stands in for the game SDK's Alipay cashier (outside code, not rebuilt here): what the Alipay pay
// thread reports to through CashierMessageHandler.
package com.baidu.bdgame.sdk.obf;

public abstract class CashierController {
    /** The pay's end: status is a PayResultStatus ordinal, result what the player reads. */
    public abstract void handleResult(int status, Object result);

    public abstract void dismissDialog();

    /** Alipay's answer text. */
    public abstract void handleInfo(String info);
}
