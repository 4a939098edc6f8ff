package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.LoginView;

public final class InputFocusChangeListener
  implements View.OnFocusChangeListener
{
  final LoginView view;

  public InputFocusChangeListener(LoginView loginView)
  {
    this.view = loginView;
  }

  @Override
  public void onFocusChange(View focusedView, boolean hasFocus)
  {
    // This checks the account field whichever view gained focus. Otherwise the button hides but
    // keeps its space.
    if ((hasFocus) && (LoginView.getAccountInput(this.view).getText().length() > 0))
    {
      LoginView.getClearButton(this.view).setVisibility(View.VISIBLE);
      return;
    }
    LoginView.getClearButton(this.view).setVisibility(View.INVISIBLE);
  }
}
