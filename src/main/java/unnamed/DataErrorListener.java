/*
 * Forwards an er error callback, with its dw item and error text, unchanged to hh.a on the owner.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.dw;
import com.baidu.bdgame.sdk.obf.er;
import com.baidu.bdgame.sdk.obf.hh;

public final class DataErrorListener implements er {
    final hh owner;

    public DataErrorListener(hh owner) {
        this.owner = owner;
    }

    @Override
	public void a(dw item, String errDesc) {
        hh.a(owner, item, errDesc);
    }
}
