/*
 * Drives the payment page from a step view's callbacks. Each step change sets whether the pay
 * presenter is enabled and whether the paying layout shows. canProceed and canEnter decide whether
 * the step view may move between steps.
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.PaymentPage;
import com.baidu.bdgame.sdk.obf.StepView;
import com.baidu.bdgame.sdk.obf.StringResolver;

public final class PaymentStepListener implements StepView.StepCallback {
	
	final PaymentPage owner;
	
	public PaymentStepListener(PaymentPage owner) {
		this.owner = owner;
	}

    @Override
    public void onStepChanged(int step) {
        // Steps 1 and 3 behave alike, as do steps 2 and 4; any other step value changes nothing
        // but still reaches the refresh below.
        switch (step) {
        case 0: // step 0
            // Only step 0 disables the presenter and replaces the status text with the
            // mode-selection string.
            PaymentPage.getPayPresenter(owner).setEnabled(false);
            PaymentPage.getPayingLayout(owner).setVisibility(View.VISIBLE);
            PaymentPage.getStatusText(owner).setText(
                    StringResolver.getString(owner.context, "bdp_paycenter_pay_mode_select"));
            break;
        case 1: // step 1
            PaymentPage.getPayPresenter(owner).setEnabled(true);
            // The page flag is set to true on steps 1 and 3 only, and this listener never clears
            // it.
            PaymentPage.setFlag(owner, true);
            PaymentPage.getPayingLayout(owner).setVisibility(View.GONE);
            break;
        case 2: // step 2
            PaymentPage.getPayPresenter(owner).setEnabled(true);
            PaymentPage.getPayingLayout(owner).setVisibility(View.VISIBLE);
            break;
        case 3: // step 3
            PaymentPage.getPayPresenter(owner).setEnabled(true);
            PaymentPage.setFlag(owner, true);
            PaymentPage.getPayingLayout(owner).setVisibility(View.GONE);
            break;
        case 4: // step 4
            PaymentPage.getPayPresenter(owner).setEnabled(true);
            PaymentPage.getPayingLayout(owner).setVisibility(View.VISIBLE);
            break;
        }
        // Runs after every step change, including unknown values.
        PaymentPage.getStepPresenter(owner).refresh();
    }

    @Override
    public boolean canProceed() {
        // The step view may move on only when the pay presenter reports that it is ready.
        return PaymentPage.getPayPresenter(owner).isReady();
    }

    @Override
    public boolean canEnter(int step) {
        // Steps 1 and 2 are refused while the page is blocked; steps 0, 3, 4 and any other value
        // are always allowed.
        if ((step == 1 || step == 2)
                && PaymentPage.isBlocked(owner)) {
            return false;
        }
        return true;
    }
}
