/*
 * Guest counterpart of BindSubmitCallback: on a guest bind result it passes only the code and
 * message to handleSubmitError and drops the result object.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.BindController;
import com.baidu.bdgame.sdk.obf.ResponseCallback;

final class GuestSubmitCallback implements ResponseCallback {
    final SubmitBindClickListener owner;

    GuestSubmitCallback(SubmitBindClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onVerifyResult(int loginType, String message, Object result) {
        BindController.handleSubmitError(owner.controller, loginType, message);
    }
}
