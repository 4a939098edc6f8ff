/*
 * Claims a pay channel only when parseChannel hands in the name "BaiduPay", giving params hq.a and
 * the same string "BaiduPay"; any other name yields false.
 */
package unnamed;

import android.content.Context;

import com.baidu.bdgame.sdk.obf.hq;
import com.baidu.bdgame.sdk.obf.ViewParams;

import org.json.JSONObject;

public class BaiduPayChannelParser extends PayChannelParser {
    @Override
    boolean matchChannel(Context context, String name, JSONObject jsonobj, ViewParams params) {
        boolean flag = false;
        // Exact, case-sensitive match; calling equals on the literal keeps a null name from
        // throwing.
        if ("BaiduPay".equals(name)) {
            params.a(hq.a);
            params.f("BaiduPay");
            flag = true;
        }
        return flag;
    }
}
