package unnamed;

import android.view.View;
import com.baidu.bdgame.sdk.obf.PasswordDialog;
import com.baidu.bdgame.sdk.obf.ResourceUtil;
import com.baidu.bdgame.sdk.obf.ToastUtil;
import com.baidu.bdgame.sdk.obf.VerifyCodeRequester;

/**
 * Submits a password change from a PasswordDialog. Identical old and new text is rejected locally
 * with a toast. Otherwise a modify request starts, and its callback reports the result back to the
 * dialog.
 */
public final class PasswordChangeClickListener implements View.OnClickListener {
  final PasswordDialog host;

  public PasswordChangeClickListener(final PasswordDialog from) {
    host = from;
  }

  @Override
  public void onClick(final View view) {
    final String oldPass = PasswordDialog.getOldPasswordInput(host).getEditableText().toString();
    final String newPass = PasswordDialog.getNewPasswordInput(host).getEditableText().toString();
    // The comparison is exact, so text that differs only in case or spaces is still sent.
    if (oldPass.equals(newPass)) {
      ToastUtil.showResource(host.getContext(), ResourceUtil.getStringId(
          host.getContext(), "bdp_error_same_password"));
    } else {
      // A true return shows the modify loading text until the callback answers; a false return
      // shows the token-invalid toast and no loading state.
      if (VerifyCodeRequester.modifyPassword(host.getContext(), oldPass, newPass,
          new PasswordChangeCallback(this))) {
        host.loadStatusShow(ResourceUtil.getStringId(host.getContext(),
            "bdp_dialog_loading_pwd_modify"));
      } else {
        ToastUtil.showResource(host.getContext(), ResourceUtil.getStringId(host.getContext(),
            "bdp_error_token_invalid"));
      }
    }
  }
}
