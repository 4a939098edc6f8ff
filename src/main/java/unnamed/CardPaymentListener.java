package unnamed;

import com.baidu.bdgame.sdk.obf.StatEvent;
import com.baidu.bdgame.sdk.obf.StatisticsUtil;
import com.baidu.bdgame.sdk.obf.ek;
import com.baidu.bdgame.sdk.obf.hd;
import com.baidu.bdgame.sdk.obf.ViewParams;
import com.baidu.bdgame.sdk.obf.Logger;

//卡类支付监听传递
public final class CardPaymentListener implements ek {
    final hd owner;

    public CardPaymentListener(hd owner) {
        this.owner = owner;
    }

    @Override
	public void a(ViewParams payChannel, long total,
                              String cardNumber, String pwd) {
        // The amount is logged as cents. Statistics event 23 is sent before the payment call
        // below.
        Logger.log(getClass(), "payChannel name :" + payChannel.b() + ",money cent :" + total);
        StatisticsUtil.onEvent(hd.a(owner).getContext(), StatEvent.of(23));

        //执行支付
        hd.a(owner, payChannel, cardNumber, pwd, total);
    }
}
