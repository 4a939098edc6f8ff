/*
 * Forwards each record callback's type, bill number, amount and time unchanged to the instance
 * method owner.a. Nothing is checked or converted.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.dw;
import com.baidu.bdgame.sdk.obf.es;
import com.baidu.bdgame.sdk.obf.gy;

/**
 * 记录转发
 */
public final class ForwardRecordListener implements es {

    final gy owner;

    public ForwardRecordListener(gy owner) {
        this.owner = owner;
    }

    @Override
    public void a(dw type, String billNo, int amount,
            long time) {
        owner.a(type, billNo, amount, time);
    }
}
