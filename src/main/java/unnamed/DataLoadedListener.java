/*
 * Forwards the dw item of an eo load callback unchanged to hh.a on the owner.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.dw;
import com.baidu.bdgame.sdk.obf.eo;
import com.baidu.bdgame.sdk.obf.hh;

public final class DataLoadedListener implements eo {
    final hh owner;

    public DataLoadedListener(hh owner) {
        this.owner = owner;
    }

    @Override
	public void a(dw item) {
        hh.a(owner, item);
    }
}
