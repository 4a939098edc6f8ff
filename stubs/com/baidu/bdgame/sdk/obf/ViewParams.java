// Stands in for the game SDK's pay-channel parameters (outside code, not rebuilt here; the
// short name hs): one channel of the pay server's channel list as the parsers fill it.
package com.baidu.bdgame.sdk.obf;

import java.util.List;

public class ViewParams {
    String id;
    String name;
    String payId;
    String payType;
    String hint;
    String tag;
    long min;
    long amount;
    int queryTime;
    List amounts;
    Object extra;

    public void a(String id) {
        this.id = id;
    }

    public String a() {
        return id;
    }

    public void b(String name) {
        this.name = name;
    }

    public String b() {
        return name;
    }

    public void c(String payType) {
        this.payType = payType;
    }

    public void setPayType(String tag) {
        f(tag);
    }

    public void setAmount(long amount) {
        b(amount);
    }

    public void setCardParams(Object extra) {
        a(extra);
    }

    public void d(String payId) {
        this.payId = payId;
    }

    public void e(String hint) {
        this.hint = hint;
    }

    /** The pay type tag, which picks the channel's pay step. */
    public void f(String tag) {
        this.tag = tag;
    }

    public void a(long min) {
        this.min = min;
    }

    /** The largest (or default) amount in yuan. */
    public void b(long amount) {
        this.amount = amount;
    }

    /** Seconds the pay result is polled for. */
    public void a(int queryTime) {
        this.queryTime = queryTime;
    }

    public void a(List amounts) {
        this.amounts = amounts;
    }

    /** The channel type's own part: hq.a, RechargeCardParams or ia. */
    public void a(Object extra) {
        this.extra = extra;
    }
}
