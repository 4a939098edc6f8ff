/*
 * Adapts a ResponseCallback by casting the untyped data to DataEntity and passing it to the
 * callback returned by CallbackHelper.wrap. Data of any other type throws ClassCastException,
 * while null passes the cast unchanged.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.CallbackHelper;
import com.baidu.bdgame.sdk.obf.DataEntity;
import com.baidu.bdgame.sdk.obf.ResponseCallback;

public final class DataEntityForwarder
  implements ResponseCallback
{
  final ResponseCallback delegate;

  public DataEntityForwarder(ResponseCallback callback)
  {
    this.delegate = callback;
  }

  @Override
  public void handleResult(int resultCode, String message, Object data)
  {
    CallbackHelper.wrap(this.delegate).handleResult(resultCode, message, (DataEntity)data);
  }
}
