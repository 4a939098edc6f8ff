/*
 * On a balance callback, records statistics event 25 and passes the balance to both owner.c.a and
 * owner.c.b. It then logs the balance and calls gs.c(owner).
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.StatEvent;
import com.baidu.bdgame.sdk.obf.StatisticsUtil;
import com.baidu.bdgame.sdk.obf.el;
import com.baidu.bdgame.sdk.obf.gs;
import com.baidu.bdgame.sdk.obf.Logger;

/**
 * Cent 余额监听.
 */
public final class CentAmountListener implements el {

    final gs owner;

    public CentAmountListener(gs owner) {
        this.owner = owner;
    }

    @Override
    public void a(final long balance) {
        StatisticsUtil.onEvent(gs.a(owner).getContext(), StatEvent.of(25));
        owner.c.a(balance);
        owner.c.b(balance);
        Logger.log(getClass(), "money cent :" + balance);
        // This call comes last, after both stores of the balance.
        gs.c(owner);
    }
}
