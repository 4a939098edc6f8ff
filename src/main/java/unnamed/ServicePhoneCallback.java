/*
 * Receives a phone number string through m. On result 0 with a non-empty number, it shows
 * LoginView.l's view, writes the number into m's view and attaches a PhoneCallClickListener bound
 * to it.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.baidu.bdgame.sdk.obf.LoginView;
import com.baidu.bdgame.sdk.obf.Logger;
import com.baidu.bdgame.sdk.obf.m;

public final class ServicePhoneCallback implements m {

    final LoginView view;

    public ServicePhoneCallback(LoginView view) {
        super();
        this.view = view;
    }

    @Override
    public void a(int resultCode, String resultDesc, Object data) {
        handlePhoneResult(resultCode, resultDesc, (String) data);
    }

    public void handlePhoneResult(int resultCode, String resultDesc, String phoneNo) {
        Logger.a(getClass(), "getBaiduServicePhone resultCode:" + resultCode + ", phoneNo :" + phoneNo);
        // Failure or an empty number leaves both views untouched, so l's view keeps its prior
        // visibility.
        if (resultCode == 0 && !TextUtils.isEmpty(phoneNo)) {
            LoginView.l(view).setVisibility(View.VISIBLE);
            LoginView.m(view).setText(phoneNo);
            LoginView.m(view).setOnClickListener(new PhoneCallClickListener(this, phoneNo));
        }
    }

}
