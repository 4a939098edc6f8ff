/*
 * On a payment balance callback, logs the balance and records statistics event 39. It then updates
 * owner.c and calls FindPasswordView.c(owner).
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.StatEvent;
import com.baidu.bdgame.sdk.obf.StatisticsUtil;
import com.baidu.bdgame.sdk.obf.ej;
import com.baidu.bdgame.sdk.obf.FindPasswordView;
import com.baidu.bdgame.sdk.obf.Logger;

/**
 * Cent 支付监听.
 */
public final class CentPaymentListener implements ej {

    final FindPasswordView owner;

    public CentPaymentListener(FindPasswordView owner) {
        this.owner = owner;
    }

    @Override
    public void a(final long balance) {
        Logger.log(getClass(), "money cent :" + balance);
        StatisticsUtil.onEvent(FindPasswordView.a(owner).getContext(), StatEvent.of(39));
        //更新余额信息
        if (owner.c.a()) {
            owner.c.b(owner.c.d());
        } else {
            owner.c.a(balance);
            owner.c.b(balance);
        }
        // FindPasswordView.c(owner) runs after either branch has stored a value.
        FindPasswordView.c(owner);
    }
}
