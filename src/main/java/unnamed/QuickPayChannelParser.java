/*
 * Claims "CreditCard" channels, collecting three optional length limits for card number, validity
 * and checksum into an ia that is handed to params with the string "QuickPay". Each limit is
 * trimmed and, when present, must parse through ConfigParser.c into a non-empty list; a bad one
 * logs a warning and returns false, so parseChannel drops the channel. Limits that are absent are
 * simply not set on the ia.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.bdgame.sdk.obf.ViewParams;
import com.baidu.bdgame.sdk.obf.ConfigParser;
import com.baidu.bdgame.sdk.obf.ia;
import com.baidu.bdgame.sdk.obf.jb;
import com.baidu.bdgame.sdk.obf.JsonUtil;
import com.baidu.bdgame.sdk.obf.Logger;

import java.util.List;

import org.json.JSONObject;

public class QuickPayChannelParser extends PayChannelParser {
    @Override
    boolean matchChannel(Context context, String name, JSONObject jsonobj, ViewParams params) {
        boolean flag = false;

        // Any name other than "CreditCard" is rejected before the JSON is read.
        if (!"CreditCard".equals(name)) {
            flag = false;
            return flag;
        }

        ia quickpayinfo = new ia();
        String cardNoLength = JsonUtil.getString(jsonobj, "CardNoLengthLimit");
        // Trimmed only when non-null; a value made only of spaces then counts as absent and is
        // skipped.
        if (cardNoLength != null) {
            cardNoLength = cardNoLength.trim();
        }
        if (!TextUtils.isEmpty(cardNoLength))
        {
            jb list = ConfigParser.c(cardNoLength);
            if ((list.a == Boolean.FALSE) || (((List) list.b).size() <= 0)) {
                Logger.w(QuickPayChannelParser.class.getSimpleName(), "CardNoLengthLimit format error:" + cardNoLength);
                return false;
            }
            quickpayinfo.a((List)list.b);
        }

        String lengthValid = JsonUtil.getString(jsonobj, "CardValidLengthLimit");
        if (lengthValid != null) {
            lengthValid = lengthValid.trim();
        }
        if (!TextUtils.isEmpty(lengthValid))
        {
            jb list2 = ConfigParser.c(lengthValid);
            // Like the card number limit, a present validity limit must parse and be non-empty.
            if ((list2.a == Boolean.FALSE) || (((List) list2.b).size() <= 0)) {
                Logger.w(QuickPayChannelParser.class.getSimpleName(), "CardNoLengthLimit format error:" + lengthValid);
                return false;
            }
            quickpayinfo.b((List)list2.b);
        }

        String cardChecksumLength = JsonUtil.getString(jsonobj, "CardChecksumLengthLimit");
        if (cardChecksumLength != null) {
            cardChecksumLength = cardChecksumLength.trim();
        }
        if (!TextUtils.isEmpty(cardChecksumLength))
        {
            jb list3 = ConfigParser.c(cardChecksumLength);
            if ((list3.a == Boolean.FALSE) || (((List) list3.b).size() <= 0)) {
                Logger.w(QuickPayChannelParser.class.getSimpleName(), "CardChecksumLengthLimit format error:" + cardChecksumLength);
                return false;
            }
            quickpayinfo.c((List)list3.b);
        }
        // Reached only when every limit that was present parsed; with none given, an ia with no
        // limits set is still attached and the channel is accepted.
        params.a(quickpayinfo);
        params.f("QuickPay");
        flag = true;

        return flag;
    }
}
