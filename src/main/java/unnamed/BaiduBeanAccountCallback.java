/*
 * Callback handed to gs. The generic a() casts the result to dn and delegates to onBindResult.
 * That method always calls H() on gs.a(owner) first, then takes one of three branches.
 */
package unnamed;

import android.text.TextUtils;

import com.baidu.bdgame.sdk.obf.dn;
import com.baidu.bdgame.sdk.obf.gs;
import com.baidu.bdgame.sdk.obf.ToastUtil;
import com.baidu.bdgame.sdk.obf.ErrorCodes;
import com.baidu.bdgame.sdk.obf.m;

public final class BaiduBeanAccountCallback implements m {
    final gs owner;

    public BaiduBeanAccountCallback(gs owner) {
        this.owner = owner;
    }

    public void onBindResult(int resultCode, String errorMsg, dn data) {
        gs.a(owner).H();
        // Success needs code 0 plus data whose a() is non-empty. Otherwise ErrorCodes.a decides
        // between reporting to the owner and the network error toast.
        if (resultCode == 0 && data != null
                && !TextUtils.isEmpty(data.a())) {
            gs.a(owner, data);
            // The data is stored first, and then its a() value is passed on separately.
            gs.a(owner, data
                    .a());
        } else if(ErrorCodes.a(resultCode)) {
            owner.a(resultCode, errorMsg, gs.b(owner) == null ? ""
                    : gs.b(owner).b());
        }else {
            ToastUtil.showNetworkError(gs.a(owner).getContext());
        }
    }

    @Override
    public void a(int resultCode, String errorMsg, Object data) {
        // A result that is not a dn throws ClassCastException here; null passes the cast and then
        // fails the success check.
        onBindResult(resultCode, errorMsg, (dn) data);
    }
}
