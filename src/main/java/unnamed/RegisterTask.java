package unnamed;

import android.content.Context;
import android.text.TextUtils;
import com.baidu.bdgame.sdk.obf.AccountService;
import com.baidu.bdgame.sdk.obf.CallbackWrapper;
import com.baidu.bdgame.sdk.obf.ContextCallback;
import com.baidu.bdgame.sdk.obf.RegisterPage;
import com.baidu.bdgame.sdk.obf.ResourceUtil;
import com.baidu.bdgame.sdk.obf.ToastUtil;
import com.baidu.bdgame.sdk.obf.UrlProvider;

/**
 * Continues registration as a ContextCallback. On success it reads the username, password and
 * captcha text from the RegisterPage and sends a register request whose response goes to
 * RegisterCallback. On failure it toasts the message and hides the loading state.
 */
final class RegisterTask extends ContextCallback {
  final RegisterClickListener owner;

  RegisterTask(final RegisterClickListener from, final Context context) {
    super(context);
    this.owner = from;
  }

  @Override
  protected void onSuccess(final Context context) {
    // Only the username goes through UrlProvider.encode; the password and captcha text are sent as
    // typed, and the encoded name is what RegisterCallback later reports.
    final String username =
        UrlProvider.encode(RegisterPage.getUsernameInput(owner.host).getEditableText()
            .toString());
    final String password = RegisterPage.getPasswordInput(owner.host).getEditableText().toString();
    final String checkPass = RegisterPage.getCaptchaInput(owner.host).getEditableText().toString();
    // the captcha key and the typed code are only sent when a key is present
    if (AccountService.getInstance().register(new CallbackWrapper(new RegisterCallback(this, username)),
        username, password,
        TextUtils.isEmpty(RegisterPage.getCaptchaKey(owner.host)) ? null : RegisterPage.getCaptchaKey(owner.host),
        TextUtils.isEmpty(RegisterPage.getCaptchaKey(owner.host)) ? null : checkPass)) {
      // A true return swaps in the register loading text. A false return hides the loading state
      // that the click listener showed.
      owner.host.loadStatusShow(ResourceUtil.getStringId(
          owner.host.getContext(), "bdp_dialog_loading_register"));
    } else {
      owner.host.loadStatusHide();
    }
  }

  @Override
  protected void onFailure(final Context context, final int code, final String message) {
    // The toast is shown before the loading state is hidden, so the message never depends on the
    // page still showing.
    ToastUtil.showMessage(context, message);
    owner.host.loadStatusHide();
  }
}
