/*
 * Runs after logout completes, whatever the result code, and starts a new login with mode 2 using
 * the owner's context and callback.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.ResponseCallback;
import com.baidu.bdgame.sdk.obf.SdkController;

final class ReLoginListener implements ResponseCallback<Void> {
    final StateCodeCallback owner;

    ReLoginListener(StateCodeCallback obj) {
        owner = obj;
    }

    @Override
    public void onResult(int resultCode,
                         String resultDesc, Void t) {
        SdkController.login(owner.context,
                2, owner.callback);
    }

}
