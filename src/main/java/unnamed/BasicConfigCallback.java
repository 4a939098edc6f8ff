/*
 * Passes a basic-config response to the owning loader, which picks out the configured key's value.
 * The untyped result is cast to BasicConfigData, so any other non-null type throws
 * ClassCastException.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.BasicConfigData;
import com.baidu.bdgame.sdk.obf.ResponseCallback;

final class BasicConfigCallback implements ResponseCallback {

    final BasicConfigLoader owner;

    BasicConfigCallback(BasicConfigLoader owner_p) {
        super();
        this.owner = owner_p;
    }

    @Override
    public void onResult(int code, String msg, Object obj) {
        this.onBasicConfig(code, msg, (BasicConfigData) obj);
    }

    public void onBasicConfig(int code, String msg, BasicConfigData basicConfigData) {
        owner.deliverResult(code, msg, basicConfigData);
    }
}
