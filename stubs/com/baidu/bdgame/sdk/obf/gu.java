// Stands in for the game SDK's pay step (outside code, not rebuilt here): what a picked channel
// does on its step page, from the order to the pay server's answer. The step of each pay type
// tag is built by the project's PayStepFactory for it.
package com.baidu.bdgame.sdk.obf;

import com.baidu.platformsdk.PayCenterActivity;

import java.util.HashMap;
import java.util.Map;

import unnamed.AlipayStepFactory;
import unnamed.BaiduBeanPayStepFactory;
import unnamed.BaiduPayStepFactory;
import unnamed.BalanceStepFactory;
import unnamed.BankCardPayStepFactory;
import unnamed.Bean91PayStepFactory;
import unnamed.CardPayStepFactory;
import unnamed.KubiPayStepFactory;
import unnamed.Mo9PayStepFactory;
import unnamed.PayStepFactory;
import unnamed.TencentPayStepFactory;

public abstract class gu {
    static final Map<String, PayStepFactory> STEPS = new HashMap<String, PayStepFactory>();

    static {
        STEPS.put("BankCardPay", new BankCardPayStepFactory());
        STEPS.put("AliPay", new AlipayStepFactory());
        STEPS.put("BaiduBeanPay", new BaiduBeanPayStepFactory());
        STEPS.put("TencentPay", new TencentPayStepFactory());
        STEPS.put("BaiduPay", new BaiduPayStepFactory());
        STEPS.put("Mo9Pay", new Mo9PayStepFactory());
        STEPS.put("GameCardPay", new CardPayStepFactory());
        STEPS.put("QuickPay", new CardPayStepFactory());
        STEPS.put("RechargeCardPay", new CardPayStepFactory());
        STEPS.put("KubiPay", new KubiPayStepFactory());
        STEPS.put(PayStepPage.BALANCE, new BalanceStepFactory());
        STEPS.put("Bean91Pay", new Bean91PayStepFactory());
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
