package unnamed;

import android.graphics.Typeface;
import android.text.InputType;
import android.view.View;
import com.baidu.bdgame.sdk.obf.RegisterPage;
import com.baidu.bdgame.sdk.obf.ResourceUtil;

/**
 * Flips the register password field between masked and visible text on each click. The page's
 * shown flag, the field's input type and the toggle icon are changed together to keep them in
 * step.
 */
public final class PagePasswordToggleListener implements View.OnClickListener {
  final RegisterPage host;

  public PagePasswordToggleListener(final RegisterPage from) {
    host = from;
  }

  @Override
  public void onClick(final View view) {
    if (RegisterPage.isPasswordShown(host)) {
      // The flag says the text is visible, so the text-class password type is restored and the
      // unshow icon is set.
      RegisterPage.getPasswordInput(host).setInputType(
          InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
      RegisterPage.setPasswordShown(host, false);
      (RegisterPage.getPasswordToggle(host)).setImageResource(
          ResourceUtil.getDrawableId(host.getContext(), "bdp_icon_password_unshow"));
    } else {
      // The flag says the text is masked, so the visible-password variation is set and the show
      // icon is used.
      RegisterPage.getPasswordInput(host).setInputType(
          InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
      RegisterPage.setPasswordShown(host, true);
      (RegisterPage.getPasswordToggle(host)).setImageResource(
          ResourceUtil.getDrawableId(host.getContext(), "bdp_icon_password_show"));
    }
    // A password input type can force a monospace font, so sans serif is restored after either
    // branch.
    RegisterPage.getPasswordInput(host).setTypeface(Typeface.SANS_SERIF);
  }
}
