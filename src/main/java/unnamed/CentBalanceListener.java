/*
 * Passes each balance to owner.c.a and owner.c.b, logs it, and then calls gy.a(owner). Unlike
 * CentAmountListener, it records no statistics event.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.el;
import com.baidu.bdgame.sdk.obf.gy;
import com.baidu.bdgame.sdk.obf.Logger;

/**
 * Cent 余额监听.
 */
public final class CentBalanceListener
        implements el {

    final gy owner;

    public CentBalanceListener(gy owner) {
        this.owner = owner;
    }

    /**
     * 监听Cent 余额查询.
     *
     * @param balance Cent余额
     */
    @Override
    public void a(final long balance) {
        owner.c.a(balance);
        owner.c.b(balance);
        Logger.log(getClass(), "money cent :" + balance);
        gy.a(owner);
    }
}
