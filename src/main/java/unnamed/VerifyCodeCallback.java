/*
 * Handles the verification-code reply for the listener's owner. On code 0 it shows gx.e, stores a
 * new VerifyCodeTimer through gx.a and calls a() on gx.d. Any other code restores the button and
 * shows reportResult as a toast.
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.gx;
import com.baidu.bdgame.sdk.obf.jq;
import com.baidu.bdgame.sdk.obf.ToastUtil;
import com.baidu.bdgame.sdk.obf.m;

final class VerifyCodeCallback implements m {

    final GetVerifyCodeClickListener owner;

    VerifyCodeCallback(GetVerifyCodeClickListener listener) {
        owner = listener;
    }

    @Override
    public void a(int resultCode, String reportResult, Object result) {
        a(resultCode, reportResult, (Void) result);
    }

    public void a(int resultCode, String reportResult, Void str) {
        if (resultCode == 0) {
            gx.e(owner.owner).setVisibility(View.VISIBLE);
            // The store must come first, because the next line calls a() on whatever gx.d then
            // returns.
            gx.a(owner.owner, new VerifyCodeTimer(owner.owner));
            gx.d(owner.owner).a();
        } else {
            // Re-enabling undoes the disable done before the request, so the user can ask again.
            gx.f(owner.owner).setEnabled(true);
            gx.f(owner.owner).setText(jq.b(owner.owner.getContext(), "bdp_account_bind_phone_verifycode_get"));
            ToastUtil.a(owner.owner.getContext(), reportResult);
        }
    }
}
