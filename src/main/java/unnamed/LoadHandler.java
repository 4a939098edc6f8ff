/*
 * Delivers load result messages to the stored ItemAdapter on the looper of the thread that built
 * this Handler, so the adapter's success and failure handlers run there.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import com.baidu.bdgame.sdk.obf.ItemAdapter;

public final class LoadHandler extends Handler {
  final ItemAdapter host;

  public LoadHandler(final ItemAdapter from) {
    host = from;
  }

  @Override
  public void handleMessage(final Message msg) {
    // what == 0 reports success, any other value a failure
    if (msg.what == 0) {
      ItemAdapter.handleLoadSuccess(host);
    } else {
      ItemAdapter.handleLoadFailure(host);
    }
  }
}
