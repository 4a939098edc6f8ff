/*
 * Handles the verify-code result. H() on hh.b(owner) runs first. Success and codes that
 * ErrorCodes.a accepts go to hh.c(owner).a, and unaccepted codes show a network-error toast.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.hh;
import com.baidu.bdgame.sdk.obf.ToastUtil;
import com.baidu.bdgame.sdk.obf.ErrorCodes;
import com.baidu.bdgame.sdk.obf.m;

public final class VerifyCodeResultListener implements m<Void> {
    final hh owner;

    public VerifyCodeResultListener(hh owner) {
        this.owner = owner;
    }

    @Override
	public void a(int errCode, String errDesc, Void data) {
        hh.b(owner).H();
        if (errCode == 0) {
            hh.c(owner).a(errCode, errDesc);
        } else if (errCode == 360101) { //验证失败
            // 360101 is tested before ErrorCodes.a, so it gets this tip even if ErrorCodes.a would
            // accept it.
            hh.a(owner).a();
            ToastUtil.showTip(hh.b(owner).getContext(),
                    "bdp_paycenter_tips_verify_code_fail");
        } else if (ErrorCodes.a(errCode)) {
            hh.c(owner).a(errCode, errDesc);
        } else { //其他错误
            ToastUtil.showNetworkError(hh.b(owner).getContext());
        }
    }
}
