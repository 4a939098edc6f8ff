/*
 * Receives the result of a non-guest bind submission and passes the code, message and result to
 * the controller of the SubmitBindClickListener that created it.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.BindController;
import com.baidu.bdgame.sdk.obf.ResponseCallback;

final class BindSubmitCallback implements ResponseCallback {
    final SubmitBindClickListener owner;

    BindSubmitCallback(SubmitBindClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onVerifyResult(int loginType, String message, Object result) {
        BindController.handleSubmitResult(owner.controller, loginType, message, result);
    }
}
