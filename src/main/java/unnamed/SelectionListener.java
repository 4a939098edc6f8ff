/*
 * Receives a picked PaymentOption for a PaymentPage. A new choice becomes the panel's selection in
 * mode 2 and the page is updated. The page is unlocked in every case.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.OptionPicker;
import com.baidu.bdgame.sdk.obf.PaymentOption;
import com.baidu.bdgame.sdk.obf.PaymentPage;

public final class SelectionListener implements OptionPicker.SelectionCallback {
    final PaymentPage paymentPage;

    public SelectionListener(PaymentPage paymentPage) {
        this.paymentPage = paymentPage;
    }

    @Override
    public void onSelected(PaymentOption paymentOption) {
        // The comparison is by reference; picking the option already selected skips the update and
        // only unlocks the page.
        if (paymentOption == PaymentPage.getPanel(this.paymentPage).getSelected()) {
            PaymentPage.setLocked(this.paymentPage, false);
            return;
        }
        PaymentPage.getPanel(this.paymentPage).setSelected(paymentOption);
        PaymentPage.getPanel(this.paymentPage).setMode(2);
        PaymentPage.updateView(this.paymentPage);
        PaymentPage.setLocked(this.paymentPage, false);
    }
}
