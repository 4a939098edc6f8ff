/*
 * Handles a dq network result for an hi owner. H() on hi.a(owner) runs first for every outcome.
 * Success stores the data through hi.a(owner, data) and then reports through owner.b. Failures
 * reach owner.b only if ErrorCodes.a accepts the code.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.dq;
import com.baidu.bdgame.sdk.obf.hi;
import com.baidu.bdgame.sdk.obf.ToastUtil;
import com.baidu.bdgame.sdk.obf.ErrorCodes;
import com.baidu.bdgame.sdk.obf.m;

//网络数据转发
public final class PayInfoResultListener implements m<dq> {
    final hi owner;

    public PayInfoResultListener(hi owner) {
        this.owner = owner;
    }

    @Override
	public void a(int errCode, final String errDesc, dq data) {
        hi.a(owner).H();
        if (errCode == 0) {
            hi.a(owner, data);

            // Runs only after the data is stored; the third argument is empty when hi.b(owner) is
            // null.
            owner.b(errCode, errDesc,
                    hi.b(owner) == null ? "" : hi.b(owner).a());
        } else {
            // Only codes that ErrorCodes.a accepts reach the owner; other errors show the network error.
            if (ErrorCodes.a(errCode)) {
                owner.b(errCode, errDesc,
                        hi.b(owner) == null ? "" : hi.b(owner).a());
            } else { //其他错误
                ToastUtil.showNetworkError(hi.a(owner).getContext());
            }
        }
    }
}
