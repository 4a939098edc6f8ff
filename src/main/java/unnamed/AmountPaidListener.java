package unnamed;

import com.baidu.bdgame.sdk.obf.bq;
import com.baidu.bdgame.sdk.obf.bt;
import com.baidu.bdgame.sdk.obf.el;
import com.baidu.bdgame.sdk.obf.hg;
import com.baidu.bdgame.sdk.obf.kb;

//支付金额回调
public final class AmountPaidListener implements el {
    final hg owner;

    public AmountPaidListener(hg owner) {
        this.owner = owner;
    }

    @Override
    public void a(long totalPayMoney) {
        kb.a(getClass(), "onPayMoney ." + totalPayMoney);

        bt.a(hg.a(owner).getContext(),
                bq.a(33));
        // Both calls get the same amount, and both run before hg.b(owner).
        owner.c.a(totalPayMoney);
        owner.c.b(totalPayMoney);

        hg.b(owner);
    }
}
