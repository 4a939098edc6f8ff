/*
 * Passes an em error to owner.a, adding hg.d(owner).b() as the third argument, or an empty string
 * if hg.d(owner) is null.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.em;
import com.baidu.bdgame.sdk.obf.hg;

//数据错误转发
public final class FailureListener implements em {
    final hg owner;

    public FailureListener(hg owner) {
        this.owner = owner;
    }

    @Override
	public void a(int errCode, String errDesc) {
        owner.a(errCode, errDesc,
                hg.d(owner) == null ? "" : hg.d(owner).b());
    }
}
