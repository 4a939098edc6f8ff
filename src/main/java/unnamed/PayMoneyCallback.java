package unnamed;

import com.baidu.bdgame.sdk.obf.bq;
import com.baidu.bdgame.sdk.obf.bt;
import com.baidu.bdgame.sdk.obf.el;
import com.baidu.bdgame.sdk.obf.gp;
import com.baidu.bdgame.sdk.obf.kb;

public final class PayMoneyCallback implements el {
    final gp owner;

    public PayMoneyCallback(gp owner) {
        this.owner = owner;
    }

    @Override
    public void a(long money) {
        bt.a(gp.a(owner).getContext(), bq.a(21));
        
        // The same amount is passed to both owner.c.a and owner.c.b, and only then does
        // gp.d(owner) run.
        owner.c.a(money);
        owner.c.b(money);
        
        kb.a(gp.class.getSimpleName(), "onPayMoney ." + money);
        gp.d(owner);
    }
}
