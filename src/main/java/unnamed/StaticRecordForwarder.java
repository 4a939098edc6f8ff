/*
 * Forwards each record callback unchanged to the static gy.a, passing the owner first. Unlike
 * ForwardRecordListener, it does not call the instance method owner.a.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.dw;
import com.baidu.bdgame.sdk.obf.es;
import com.baidu.bdgame.sdk.obf.gy;

/**
 * 记录转发.
 */
public final class StaticRecordForwarder implements es {

    final gy owner;

    public StaticRecordForwarder(gy owner) {
        this.owner = owner;
    }

    @Override
    public void a(dw payChannelType, String billNo, int money,
            long time) {
        gy.a(owner, payChannelType, billNo, money, time);
    }
}
