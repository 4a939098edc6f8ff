/*
 * Claims a pay channel only when parseChannel hands in the name "Mo9Credit", giving params hq.a
 * and the string "Mo9Pay"; other names yield false.
 */
package unnamed;

import android.content.Context;

import com.baidu.bdgame.sdk.obf.hq;
import com.baidu.bdgame.sdk.obf.ViewParams;

import org.json.JSONObject;

public class Mo9CreditChannelParser extends PayChannelParser {
    @Override
    boolean matchChannel(Context context, String name, JSONObject jsonobj, ViewParams params) {
        boolean flag = false;
        // A false return makes parseChannel drop the whole channel entry, so only this exact,
        // case-sensitive name passes.
        if ("Mo9Credit".equals(name)) {
            params.a(hq.a);
            params.f("Mo9Pay");
            flag = true;
        }
        return flag;
    }
}
