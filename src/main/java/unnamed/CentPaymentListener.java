package unnamed;

import com.baidu.bdgame.sdk.obf.bq;
import com.baidu.bdgame.sdk.obf.bt;
import com.baidu.bdgame.sdk.obf.ej;
import com.baidu.bdgame.sdk.obf.gw;
import com.baidu.bdgame.sdk.obf.kb;

/**
 * Cent 支付监听.
 */
public final class CentPaymentListener implements ej {

    final gw owner;

    public CentPaymentListener(gw owner) {
        this.owner = owner;
    }

    @Override
    public void a(final long balance) {
        kb.a(getClass(), "money cent :" + balance);
        bt.a(gw.a(owner).getContext(), bq.a(39));
        //更新余额信息
        if (owner.c.a()) {
            owner.c.b(owner.c.d());
        } else {
            owner.c.a(balance);
            owner.c.b(balance);
        }
        // gw.c(owner) runs after either branch has stored a value.
        gw.c(owner);
    }
}
