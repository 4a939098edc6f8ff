/*
 * Adapts a bitmap response for a RegisterPage by passing the result code and bitmap to the page's
 * static onCaptchaLoaded; the message is dropped.
 */
package unnamed;

import android.graphics.Bitmap;
import com.baidu.bdgame.sdk.obf.RegisterPage;
import com.baidu.bdgame.sdk.obf.ResponseCallback;

public final class CaptchaCallback implements ResponseCallback<Bitmap> {
  final RegisterPage host;

  public CaptchaCallback(final RegisterPage from) {
    host = from;
  }

  @Override
  public void onResult(final int code, final String message, final Bitmap result) {
    RegisterPage.onCaptchaLoaded(this.host, code, result);
  }
}
