package unnamed;

import com.baidu.bdgame.sdk.obf.bq;
import com.baidu.bdgame.sdk.obf.bt;
import com.baidu.bdgame.sdk.obf.ek;
import com.baidu.bdgame.sdk.obf.hd;
import com.baidu.bdgame.sdk.obf.hs;
import com.baidu.bdgame.sdk.obf.kb;

//卡类支付监听传递
public final class CardPaymentListener implements ek {
    final hd owner;

    public CardPaymentListener(hd owner) {
        this.owner = owner;
    }

    @Override
	public void a(hs payChannel, long total,
                              String cardNumber, String pwd) {
        // The amount is logged as cents. The bt.a call with bq.a(23) runs before the payment call
        // below.
        kb.a(getClass(), "payChannel name :" + payChannel.b() + ",money cent :" + total);
        bt.a(hd.a(owner).getContext(), bq.a(23));

        //执行支付
        hd.a(owner, payChannel, cardNumber, pwd, total);
    }
}
