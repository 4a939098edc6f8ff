/*
 * Handles the loading view's button click by calling finishActivityFromController on the
 * controller from the held service phone view.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.ServicePhoneView;
import com.baidu.platformsdk.pay.view.unproguard.PayCenterLoadingView;

public final class LoadingExitListener implements PayCenterLoadingView.OnButtonClickListener {
    final ServicePhoneView phoneHolder;

    public LoadingExitListener(ServicePhoneView servicephoneview) {
        this.phoneHolder = servicephoneview;
    }

    @Override
    public void onButtonClick() {
        ServicePhoneView.getController(phoneHolder).finishActivityFromController();
    }
}
