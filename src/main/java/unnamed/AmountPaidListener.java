/*
 * Receives the total paid amount from an el callback, logs it, records statistics event 33 with
 * hg.a(owner)'s context, passes the total to both a and b on owner.c, then calls hg.b on the
 * owner.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.StatEvent;
import com.baidu.bdgame.sdk.obf.StatisticsUtil;
import com.baidu.bdgame.sdk.obf.el;
import com.baidu.bdgame.sdk.obf.hg;
import com.baidu.bdgame.sdk.obf.Logger;

//支付金额回调
public final class AmountPaidListener implements el {
    final hg owner;

    public AmountPaidListener(hg owner) {
        this.owner = owner;
    }

    @Override
    public void a(long totalPayMoney) {
        Logger.log(getClass(), "onPayMoney ." + totalPayMoney);

        StatisticsUtil.onEvent(hg.a(owner).getContext(),
                StatEvent.of(33));
        owner.c.a(totalPayMoney);
        owner.c.b(totalPayMoney);

        hg.b(owner);
    }
}
