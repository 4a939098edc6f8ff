/*
 * On click, dials the number captured at construction through PhoneUtil. It gets the context from
 * the login view's controller, reached through the owning callback's view; the clicked view is not
 * used.
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.LoginView;
import com.baidu.bdgame.sdk.obf.PhoneUtil;

final class ServicePhoneClickListener
  implements View.OnClickListener
{
  final ServicePhoneResponseCallback presenter;
  final String phoneNo;

  ServicePhoneClickListener(ServicePhoneResponseCallback callback, String number)
  {
    this.presenter = callback;
    this.phoneNo = number;
  }

  @Override
  public void onClick(View view)
  {
    PhoneUtil.dial(LoginView.getViewController(this.presenter.view).getContext(), this.phoneNo);
  }
}
