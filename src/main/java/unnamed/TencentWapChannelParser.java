/*
 * Claims a pay channel only when parseChannel hands in the name "TencentWap", giving params hq.a
 * and the string "TencentPay"; other names yield false.
 */
package unnamed;

import android.content.Context;

import com.baidu.bdgame.sdk.obf.hq;
import com.baidu.bdgame.sdk.obf.ViewParams;

import org.json.JSONObject;

public class TencentWapChannelParser extends PayChannelParser {
    @Override
    boolean matchChannel(Context context, String name, JSONObject jsonobj, ViewParams params) {
        boolean flag = false;
        // Exact, case-sensitive match; calling equals on the literal keeps a null name from
        // throwing.
        if ("TencentWap".equals(name)) {
            params.a(hq.a);
            params.f("TencentPay");
            flag = true;
        }
        return flag;
    }
}
