/*
 * Places a call to the service phone number on click and shows a tip if PhoneUtil.call returns
 * false.
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.PhoneUtil;
import com.baidu.bdgame.sdk.obf.ServicePhoneView;
import com.baidu.bdgame.sdk.obf.ToastUtil;

public final class CallAppClickListener implements View.OnClickListener {
    final ServicePhoneView phoneHolder;

    public CallAppClickListener(ServicePhoneView servicephoneview) {
        this.phoneHolder = servicephoneview;
    }

    @Override
    public void onClick(View view) {
        // The number comes from a static getter, and the held view supplies only the context.
        if (!PhoneUtil.call(phoneHolder.context, ServicePhoneView.getServicePhone())) {
            ToastUtil.showTip(phoneHolder.context, "bdp_paycenter_tips_invalid_callapp");
        }
    }
}
