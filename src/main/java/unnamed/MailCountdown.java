/*
 * Resend countdown for BindMailView's send button. Each tick relabels the button with the seconds
 * left out of 60. The task stops once the count reaches 60 or the activity is finishing, and
 * resetSendButton restores the idle label, enables the button and hides the hint.
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.BindMailView;
import com.baidu.bdgame.sdk.obf.CountdownTask;
import com.baidu.bdgame.sdk.obf.ResourceUtil;

public class MailCountdown extends CountdownTask<BindMailView> {
    public MailCountdown(BindMailView context) {
        super(context);
    }

    @Override
    protected void onCountdownTick(BindMailView context, int count) {
        // The limit 60 is used here and again in the subtraction below, so the two values must
        // change together.
        if (count >= 60 || context.getActivity().isFinishing()) {
            stop();
            return;
        }
        // The reget string is formatted with the seconds left; at count 15 it gets 45.
        BindMailView.getSendButton(context).setText(context.getContext().getString(ResourceUtil.getStringId(context.getContext(), "bdp_account_bind_phone_check_mail_verifycode_reget"), new Object[]{Integer.valueOf(60 - count)}));
    }

    /**
     * Puts the button back to its idle label and enabled state, and hides the hint.
     */
    @Override
    protected void resetSendButton(BindMailView context) {
        BindMailView.getSendButton(context).setText(ResourceUtil.getStringId(context.getContext(), "bdp_account_bind_phone_check_mail_verifycode_get"));
        BindMailView.getSendButton(context).setEnabled(true);
        BindMailView.getHintLayout(context).setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onCountdownStart(BindMailView context) {
    }
}
