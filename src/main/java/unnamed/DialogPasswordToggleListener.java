/*
 * Flips the new password field between masked and visible text on each click. The dialog's shown
 * flag, the field's input type and the toggle icon are changed together so they always agree.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.InputType;
import android.view.View;
import com.baidu.bdgame.sdk.obf.PasswordDialog;
import com.baidu.bdgame.sdk.obf.ResourceUtil;

public final class DialogPasswordToggleListener implements View.OnClickListener {
  final PasswordDialog host;

  public DialogPasswordToggleListener(final PasswordDialog from) {
    host = from;
  }

  @Override
  public void onClick(final View view) {
    if (PasswordDialog.isPasswordShown(host)) {
      // The flag says the text is visible, so it is masked again and the unshow icon is set.
      PasswordDialog.getNewPasswordInput(host).setInputType(InputType.TYPE_CLASS_TEXT
          | InputType.TYPE_TEXT_VARIATION_PASSWORD);
      PasswordDialog.setPasswordShown(host, false);
      (PasswordDialog.getPasswordToggle(host)).setImageResource(
          ResourceUtil.getDrawableId(host.getContext(), "bdp_icon_password_unshow"));
    } else {
      // The flag says the text is masked, so the visible-password variation is applied and the
      // show icon is set.
      PasswordDialog.getNewPasswordInput(host).setInputType(InputType.TYPE_CLASS_TEXT
          | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
      PasswordDialog.setPasswordShown(host, true);
      (PasswordDialog.getPasswordToggle(host)).setImageResource(
          ResourceUtil.getDrawableId(host.getContext(), "bdp_icon_password_show"));
    }
    // Setting a password input type can switch the field to a monospace font, so the typeface is
    // reset to sans serif after either branch.
    PasswordDialog.getNewPasswordInput(host).setTypeface(Typeface.SANS_SERIF);
  }
}
