/*
 * Reports the verification of the dw item stored at construction. Code 0 calls a on hh.a(owner),
 * and any other code calls b, both with that stored item.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.dw;
import com.baidu.bdgame.sdk.obf.hh;
import com.baidu.bdgame.sdk.obf.m;

public final class VerifyResultListener implements m<Void> {
    final hh owner;
    final dw data;

    public VerifyResultListener(hh owner, dw data) {
        this.owner = owner;
        this.data = data;
    }

    @Override
	public void a(int errCode, String errDesc, Void data) {
        if (errCode == 0) {
            hh.a(owner).a(this.data);
        } else {
            hh.a(owner).b(this.data);
        }
    }
}
