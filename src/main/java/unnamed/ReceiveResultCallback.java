/*
 * Handles a reply carrying a cv result, after calling H() on FindPasswordView.a(owner). Code 0
 * stores the result and reports to owner.a. Codes accepted by ErrorCodes.a report without storing,
 * and all other codes show a network error.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.cv;
import com.baidu.bdgame.sdk.obf.FindPasswordView;
import com.baidu.bdgame.sdk.obf.ToastUtil;
import com.baidu.bdgame.sdk.obf.ErrorCodes;
import com.baidu.bdgame.sdk.obf.m;

public final class ReceiveResultCallback implements m {

    final FindPasswordView owner;

    public ReceiveResultCallback(FindPasswordView owner) {
        this.owner = owner;
    }

    public void a(int resultCode, String reportResult, cv result) {
        FindPasswordView.a(owner).H();
        // Code 0 stores result through FindPasswordView.a before calling owner.a; result is not
        // null-checked here.
        if (resultCode == 0) {
            FindPasswordView.a(owner, result);
            owner.a(resultCode, reportResult,
                    FindPasswordView.d(owner) == null ? "" : FindPasswordView.d(owner).a());
        } else if (ErrorCodes.a(resultCode)) {
            // When FindPasswordView.d(owner) is null, the empty string is reported instead of
            // null.
            owner.a(resultCode, reportResult,
                    FindPasswordView.d(owner) == null ? "" : FindPasswordView.d(owner).a());
        } else {
            ToastUtil.showNetworkError(FindPasswordView.a(owner).getContext());
        }
    }

    @Override
    public void a(int resultCode, String reportResult, Object result) {
        // A result that is neither a cv nor null throws ClassCastException here.
        a(resultCode, reportResult, (cv) result);
    }
}
