/*
 * Receives an amount through the el callback for gp, records statistics event 21, passes the
 * amount to both a and b on the owner's c, logs it, then calls gp.d on the owner.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.StatEvent;
import com.baidu.bdgame.sdk.obf.StatisticsUtil;
import com.baidu.bdgame.sdk.obf.el;
import com.baidu.bdgame.sdk.obf.gp;
import com.baidu.bdgame.sdk.obf.Logger;

public final class PayMoneyCallback implements el {
    final gp owner;

    public PayMoneyCallback(gp owner) {
        this.owner = owner;
    }

    @Override
    public void a(long money) {
        StatisticsUtil.onEvent(gp.a(owner).getContext(), StatEvent.of(21));
        
        owner.c.a(money);
        owner.c.b(money);
        
        Logger.i(gp.class.getSimpleName(), "onPayMoney ." + money);
        gp.d(owner);
    }
}
