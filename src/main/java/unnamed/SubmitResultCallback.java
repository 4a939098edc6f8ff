/*
 * Turns the result of a question-form submit into a dialog on the c.d() instance. Each handler
 * calls e() first, loads its strings from the form's context, then shows a dialog, and for dialogs
 * with actions stores callbacks in the instance's d and e fields. A failure leads to a plain
 * failure dialog, to a retry dialog wired to RetryCallback, or to f() for code 1004. A success
 * shows a dialog sized from h() and i(). Its DismissFinishCallback dismisses the dialog and
 * finishes the user center; its ResetInputCallback dismisses the dialog and clears the content
 * field for another entry.
 */
package unnamed;

import android.app.Dialog;

import com.bridetra.platform.g.RequestListener;
import com.bridetra.platform.g.RequestListener.DownloadResult;
import com.bridetra.platform.util.ResourceUtil;
import com.bridetra.platform.view.menu.QuestionFormView;

/**
 * Handles the outcome of a submit started by QuestionFormView.submit; both paths call c.d().e() before showing a
 * dialog.
 */
public class SubmitResultCallback implements RequestListener {
    final QuestionFormView group;

    /**
     * The second argument is ignored, and the call delegates to the private constructor at the end
     * of the class.
     */
    public SubmitResultCallback(QuestionFormView group, SubmitResultCallback submitresultcallback) {
        this(group);
    }

    @Override
    public void onFailure(int requestId, int status, int code, String message) {
        com.bridetra.platform.ui.b.c.d().e();
        // Both strings are loaded before the switch, even for code 1004, which uses neither.
        String initerror = group.context.getString(ResourceUtil.getStringId(group.context,
                "dk_customer_submit_fail"));
        String requestfail = group.context.getString(ResourceUtil.getStringId(group.context,
                "dk_alipay_orderid_request_net_error_tip"));
        // 504 shows the server message under the failure title. 1001 offers a retry when NetworkState.isAvailable() is
        // false and a generic failure otherwise. 1004 only calls f(). Every other code gets the
        // generic failure.
        switch (code) {
            case 504:
                String.format(group.context.getString(
                        ResourceUtil.getStringId(group.context, "dk_tip_payment_network_time_out")), "");
                com.bridetra.platform.ui.b.c.d().a(false, initerror, message, null);
                return;
            case 1001:
                if (!com.bridetra.platform.g.NetworkState.isAvailable()) {
                    String neterror = group.context.getString(ResourceUtil.getStringId(group.context,
                            "dk_tip_payment_network_error"));
                    String retry = group.context.getString(ResourceUtil.getStringId(group.context,
                            "dk_customer_submit_retry"));
                    // Unlike the other branches, this one calls the three-string a(), passing the
                    // retry label third.
                    com.bridetra.platform.ui.b.c.d().a(initerror, neterror, retry);
                    // The retry handler is set right after the dialog is shown; its a() submits
                    // again through QuestionFormView.submit.
                    com.bridetra.platform.ui.b.c.d().d = new RetryCallback(this);
                    return;
                }
                // With the network available, the same generic text as the default branch is
                // shown, and no retry handler is set.
                com.bridetra.platform.ui.b.c.d().a(false, initerror, requestfail, null);
                return;
            case 1004:
                // e() has already run at the top, so 1004 ends with e() followed by f().
                com.bridetra.platform.ui.b.c.d().f();
                return;
            default:
                com.bridetra.platform.ui.b.c.d().a(false, initerror, requestfail, null);
                return;
        }
    }

    @Override
    public void onDownloadResult(DownloadResult result, int requestId) {
    }

    @Override
    public void onSuccess(int requestId, com.bridetra.platform.h.PlatformResponse response, int arg2) {
        // e() runs before the dialog is built, as it does in onFailure.
        com.bridetra.platform.ui.b.c.d().e();
        String result = group.context.getString(ResourceUtil.getStringId(group.context,
                "dk_customer_submit_success"));
        String context = group.context.getString(ResourceUtil.getStringId(group.context,
                "dk_customer_submit_success_context"));
        String back = group.context.getString(ResourceUtil.getStringId(group.context,
                "dk_btn_string_back"));
        String still = group.context.getString(ResourceUtil.getStringId(group.context,
                "dk_customer_submit_still"));
        // Width and height come from h() and i() on the same instance and are passed to a() with
        // zeros in its other two numeric slots.
        int width = com.bridetra.platform.ui.b.c.d().h();
        int height = com.bridetra.platform.ui.b.c.d().i();
        Dialog dialog = com.bridetra.platform.ui.b.c.d().a(result, context, back, still, 0, width, 0, height);
        // Both callbacks hold the returned dialog so that each one can dismiss it; they are stored
        // on the instance only after a() returns.
        com.bridetra.platform.ui.b.c.d().d = new DismissFinishCallback(this, dialog);
        com.bridetra.platform.ui.b.c.d().e = new ResetInputCallback(this, dialog);
    }

    @Override
    public void onProgress(long l1, long l2, int i) {
    }

    /**
     * Holds the form; every handler reaches group.context and the form's accessors through it.
     */
    private SubmitResultCallback(QuestionFormView group) {
        this.group = group;
    }
}
