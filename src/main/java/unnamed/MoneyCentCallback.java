/*
 * Receives an amount in cents through the el callback, records statistics event 29, passes the
 * amount to both a and b on the owner's c, logs it, then calls gr.d on the owner.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.StatEvent;
import com.baidu.bdgame.sdk.obf.StatisticsUtil;
import com.baidu.bdgame.sdk.obf.el;
import com.baidu.bdgame.sdk.obf.gr;
import com.baidu.bdgame.sdk.obf.Logger;

public final class MoneyCentCallback implements el {
    final gr owner;

    public MoneyCentCallback(gr owner) {
        this.owner = owner;
    }
    @Override
    public void a(long centMoney) {
        StatisticsUtil.onEvent(gr.a(owner).getContext(), StatEvent.of(29));
        owner.c.a(centMoney);
        owner.c.b(centMoney);
        Logger.log(getClass(), "money cent :" + centMoney);
        gr.d(owner);
    }
}
