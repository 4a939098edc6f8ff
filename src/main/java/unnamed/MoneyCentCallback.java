package unnamed;

import com.baidu.bdgame.sdk.obf.bq;
import com.baidu.bdgame.sdk.obf.bt;
import com.baidu.bdgame.sdk.obf.el;
import com.baidu.bdgame.sdk.obf.gr;
import com.baidu.bdgame.sdk.obf.kb;

public final class MoneyCentCallback implements el {
    final gr owner;

    public MoneyCentCallback(gr owner) {
        this.owner = owner;
    }
    @Override
    public void a(long centMoney) {
        bt.a(gr.a(owner).getContext(), bq.a(29));
        // The cent amount is passed unchanged to both owner.c.a and owner.c.b before gr.d(owner)
        // runs.
        owner.c.a(centMoney);
        owner.c.b(centMoney);
        kb.a(getClass(), "money cent :" + centMoney);
        gr.d(owner);
    }
}
