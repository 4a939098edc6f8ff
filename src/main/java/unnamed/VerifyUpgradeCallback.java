/*
 * Handles the answer to a verification request for a VerifyPage. A successful call shows a message
 * chosen by the response's error code. It then either advances the page or hands the page the
 * returned code and message. A failed call may show a message, calls a() on the page's loader and
 * toasts the result message. On every path, the loader's load status is hidden last.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.Dialogs;
import com.baidu.bdgame.sdk.obf.MessageTexts;
import com.baidu.bdgame.sdk.obf.ResponseCallback;
import com.baidu.bdgame.sdk.obf.ToastUtil;
import com.baidu.bdgame.sdk.obf.VerifyPage;
import com.baidu.bdgame.sdk.obf.VerifyResponse;

/**
 * Handles the verification response: shows a message, then advances or applies the returned code.
 */
public final class VerifyUpgradeCallback implements ResponseCallback {
    final VerifyPage owner;

    public VerifyUpgradeCallback(VerifyPage owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(int resultCode, String resultMsg, Object result) {
        // Success needs both result code 0 and a VerifyResponse; anything else, including a null
        // result, takes the else branch.
        if (resultCode == 0 && result instanceof VerifyResponse) {
            VerifyResponse response = (VerifyResponse) result;
            // Message text 14 is shown when the response error code is 0, text 15 otherwise; both
            // cases continue below.
            if (response.getErrorCode() == 0) {
                // The text ids come from MessageTexts. With error code 3, for example, text 15 is
                // shown and the page still advances or applies the code.
                Dialogs.showMessage(VerifyPage.getHost(owner).getActivity(), MessageTexts.getText(14));
            } else {
                Dialogs.showMessage(VerifyPage.getHost(owner).getActivity(), MessageTexts.getText(15));
            }
            // No data moves the page to its next step; data supplies a code and message to apply.
            if (response.getData() == null) {
                VerifyPage.goNext(owner);
            } else {
                VerifyPage.applyCode(owner,
                        response.getData().getCode(),
                        response.getData().getMessage());
            }
        } else {
            // Only result codes of 1000 or more also show message text 15; the toast with
            // resultMsg is shown for every failure.
            if (resultCode >= 1000) {
                // With resultCode 999 only the toast appears; with 1000, both the dialog and the
                // toast appear.
                Dialogs.showMessage(VerifyPage.getHost(owner).getActivity(), MessageTexts.getText(15));
            }
            VerifyPage.getLoader(owner).a();
            ToastUtil.showToast(VerifyPage.getHost(owner).getActivity(), resultMsg);
        }
        // The loading state is hidden on every path.
        VerifyPage.getLoader(owner).loadStatusHide();
    }
}
