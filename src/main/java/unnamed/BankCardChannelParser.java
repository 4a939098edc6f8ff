/*
 * Claims a pay channel only when parseChannel hands in the name "BankCard", giving params hq.a and
 * the string "BankCardPay"; any other name yields false.
 */
package unnamed;

import android.content.Context;

import com.baidu.bdgame.sdk.obf.hq;
import com.baidu.bdgame.sdk.obf.ViewParams;

import org.json.JSONObject;

public class BankCardChannelParser extends PayChannelParser {
    @Override
    boolean matchChannel(Context context, String name, JSONObject jsonobj, ViewParams params) {
        boolean flag = false;
        // A false return makes parseChannel drop the whole channel entry, so only this exact,
        // case-sensitive name passes.
        if ("BankCard".equals(name)) {
            params.a(hq.a);
            params.f("BankCardPay");
            flag = true;
        }
        return flag;
    }
}
