/*
 * Both callbacks call onBackPressed on owner.a. Only a() then also calls gy.b(owner), after the
 * back press.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.ew;
import com.baidu.bdgame.sdk.obf.gy;

/**
 * 回调
 */
public final class DialogCallback implements ew.a {

    final gy owner;

    public DialogCallback(gy owner) {
        this.owner = owner;
    }

    @Override
    public void a() {
        owner.a.onBackPressed();
        gy.b(owner);
    }

    @Override
    public void b() {
        owner.a.onBackPressed();
    }
}
