// Stands in for the game SDK's pay step (outside code, not rebuilt here): what a picked channel
// does on its step page, from the order to the pay server's answer. The step of each pay type
// tag is built by the project's PayStepFactory for it.
package com.baidu.bdgame.sdk.obf;

import com.baidu.platformsdk.PayCenterActivity;

import java.util.HashMap;
import java.util.Map;

import unnamed.PayStepFactory;
import unnamed.PayStepFactory1;
import unnamed.PayStepFactory10;
import unnamed.PayStepFactory2;
import unnamed.PayStepFactory3;
import unnamed.PayStepFactory4;
import unnamed.PayStepFactory5;
import unnamed.PayStepFactory6;
import unnamed.PayStepFactory7;
import unnamed.PayStepFactory8;
import unnamed.PayStepFactory9;

public abstract class gu {
    static final Map<String, PayStepFactory> STEPS = new HashMap<String, PayStepFactory>();

    static {
        STEPS.put("BankCardPay", new PayStepFactory1());
        STEPS.put("AliPay", new PayStepFactory2());
        STEPS.put("BaiduBeanPay", new PayStepFactory3());
        STEPS.put("TencentPay", new PayStepFactory4());
        STEPS.put("BaiduPay", new PayStepFactory5());
        STEPS.put("Mo9Pay", new PayStepFactory6());
        STEPS.put("GameCardPay", new PayStepFactory7());
        STEPS.put("QuickPay", new PayStepFactory7());
        STEPS.put("RechargeCardPay", new PayStepFactory7());
        STEPS.put("KubiPay", new PayStepFactory8());
        STEPS.put(PayStepPage.BALANCE, new PayStepFactory9());
        STEPS.put("Bean91Pay", new PayStepFactory10());
    }

    /** The order's money: what is paid and the money (balance) it comes from, in cents. */
    public final Money c = new Money();
    PayStepPage host;
    ViewParams channel;

    public static PayStepPage a(gu step) {
        return step.host;
    }

    static gu create(String tag) {
        return STEPS.get(tag).createStep();
    }

    /** Runs the step on its page for the channel. */
    void start(PayStepPage page, ViewParams ch) {
        host = page;
        channel = ch;
        c.fixed = MoneyUtil.toMinorUnits(PayCenterActivity.getOrder().getAmount());
        start();
    }

    abstract void start();

    /** The page's submit button with what its two fields hold. */
    void submit(String first, String second) {
    }

    /** The page's get-code button and its link. */
    void code() {
    }

    void link() {
    }

    /** The step's end: 0 goes on to the order's result, anything else shows the server's message. */
    public void a(int code, String msg, String orderId) {
        host.onStepResult(code, msg);
    }

    public static class Money {
        long fixed;
        long money;
        long pay;

        /** The order fixes the amount. */
        public boolean a() {
            return fixed > 0;
        }

        public long d() {
            return fixed;
        }

        public void a(long money) {
            this.money = money;
        }

        public void b(long pay) {
            this.pay = pay;
        }
    }
}
