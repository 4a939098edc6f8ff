// Stands in for the pay center's card step (outside code, not rebuilt here): game, phone or
// credit card number and password; a credit card's bound cards are on its link.
package com.baidu.bdgame.sdk.obf;

import com.telvavio.plus.R;

import unnamed.CardPaymentListener;
import unnamed.CardTypeSwitchMap;
import unnamed.PayResultListener;

public class hd extends gu {
    ek form;
    dt paid;

    @Override
    void start() {
        form = new CardPaymentListener(this);
        c.b(c.d());
        host.showMoney();
        gh.b kind = "GameCardPay".equals(channel.tag) ? gh.b.GameCard : "RechargeCardPay".equals(channel.tag) ? gh.b.MobileCard : null;
        switch (kind == null ? 0 : CardTypeSwitchMap.cardTypeOrdinal[kind.ordinal()]) {
            case 1:
                host.fields(R.string.bdp_paycenter_hint_game_card, R.string.bdp_paycenter_hint_card_password);
                break;
            case 2:
                host.fields(R.string.bdp_paycenter_hint_mobile_card, R.string.bdp_paycenter_hint_card_password);
                break;
            default:
                host.fields(R.string.bdp_paycenter_hint_credit_card, R.string.bdp_paycenter_hint_check_code);
                host.showLink(host.getContext().getString(R.string.bdp_paycenter_credit_cards));
        }
    }

    @Override
    void submit(String number, String password) {
        form.a(channel, c.pay, number, password);
    }

    @Override
    void link() {
        new gd(host.getContext()).show();
    }

    public static void a(hd s, ViewParams ch, String number, String password, long cents) {
        bk.card(s.host.getContext(), ch, number, password, new PayResultListener(s));
    }

    public static void a(hd s, dt paid) {
        s.paid = paid;
    }

    public static dt b(hd s) {
        return s.paid;
    }
}
