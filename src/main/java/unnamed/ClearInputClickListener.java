/*
 * On click, sets both the account and password inputs of the login view to empty text; the clicked
 * view itself is not used.
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.LoginView;

public final class ClearInputClickListener
  implements View.OnClickListener
{
  final LoginView view;

  public ClearInputClickListener(LoginView loginView)
  {
    this.view = loginView;
  }

  @Override
  public void onClick(View clickedView)
  {
    LoginView.getAccountInput(this.view).setText("");
    LoginView.getPasswordInput(this.view).setText("");
  }
}
