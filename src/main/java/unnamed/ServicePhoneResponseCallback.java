/*
 * Receives the service phone lookup as a ResponseCallback and, on success, fills in and reveals
 * the phone row of its LoginView. handleResult only casts the payload and passes everything to
 * showServicePhone, so showServicePhone can also be called directly with a known number.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.baidu.bdgame.sdk.obf.LogUtil;
import com.baidu.bdgame.sdk.obf.LoginView;
import com.baidu.bdgame.sdk.obf.ResponseCallback;

/**
 * Shows the fetched service phone number on the login view.
 */
public final class ServicePhoneResponseCallback
  implements ResponseCallback
{
  final LoginView view;

  public ServicePhoneResponseCallback(LoginView loginView)
  {
    this.view = loginView;
  }

  @Override
  public void handleResult(int resultCode, String message, Object data)
  {
    // The cast throws ClassCastException if the payload is anything other than a String or null.
    showServicePhone(resultCode, message, (String)data);
  }

  public void showServicePhone(int resultCode, String message, String phoneNo)
  {
    LogUtil.debug(getClass(), "getBaiduServicePhone resultCode:" + resultCode + ", phoneNo :" + phoneNo);
    // Only code 0 with a non-empty number reveals the layout. Otherwise the
    // view is left unchanged.
    if ((resultCode == 0) && (!TextUtils.isEmpty(phoneNo)))
    {
      LoginView.getServicePhoneLayout(this.view).setVisibility(View.VISIBLE);
      LoginView.getServicePhoneText(this.view).setText(phoneNo);
      // Tapping the number dials it.
      LoginView.getServicePhoneText(this.view).setOnClickListener(new ServicePhoneClickListener(this, phoneNo));
    }
  }
}
