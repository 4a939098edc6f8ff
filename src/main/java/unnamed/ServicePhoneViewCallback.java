/*
 * Takes the result of a service phone request. On code 0 it stores the number on ServicePhoneView,
 * binds it to the given TextView and makes that view visible. onResult casts the payload to String
 * and delegates, so a non-String payload throws ClassCastException there.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.baidu.bdgame.sdk.obf.Logger;
import com.baidu.bdgame.sdk.obf.ResponseCallback;
import com.baidu.bdgame.sdk.obf.ServicePhoneView;

/**
 * Receives the service phone number.
 */
public final class ServicePhoneViewCallback implements ResponseCallback {
    final ServicePhoneView phoneHolder;
    final TextView phoneView;

    public ServicePhoneViewCallback(ServicePhoneView servicephoneview, TextView textview) {
        this.phoneHolder = servicephoneview;
        this.phoneView = textview;
    }

    public void onPhoneResult(int i, String s, String s1) {
        // The phone number is logged whatever the result code.
        Logger.log(getClass(), (new StringBuilder()).append("getAcmeServicePhone resultCode:").append(i).append(", phoneNo :").append(s1).toString());
        // Unlike the other service phone callbacks, an empty or null number is not filtered out
        // here; it is stored and bound as it is.
        if (i == 0) {
            // The number is stored statically, so CallAppClickListener dials the last number
            // received.
            ServicePhoneView.setServicePhone(s1);
            ServicePhoneView.bindPhone(phoneHolder, phoneView);
            // On a non-zero code the view keeps its previous visibility.
            phoneView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResult(int i, String s, Object obj) {
        onPhoneResult(i, s, (String) obj);
    }
}
