/*
 * Bound to a ServicePhoneView's loading view; a button click fetches that view's controller
 * through the static getController accessor and calls reload on it.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.ServicePhoneView;
import com.baidu.platformsdk.pay.view.unproguard.PayCenterLoadingView;

/**
 * Loading view button that asks the controller to reload.
 */
public final class LoadingRetryListener implements PayCenterLoadingView.OnButtonClickListener {
    final ServicePhoneView phoneHolder;

    public LoadingRetryListener(ServicePhoneView servicephoneview) {
        this.phoneHolder = servicephoneview;
    }

    @Override
    public void onButtonClick() {
        ServicePhoneView.getController(phoneHolder).reload();
    }
}
