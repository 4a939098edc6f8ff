/*
 * Claims "GameCard" channels by building a RechargeCardParams from the channel JSON: BankID, a
 * non-empty AmountList and a numeric Ratio are required, while card number and password length
 * limits are optional but must parse when given. Each failed check logs a warning and returns
 * false, so parseChannel discards the channel; only a fully checked card info is handed to params,
 * together with the string "GameCardPay".
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.bdgame.sdk.obf.RechargeCardParams;
import com.baidu.bdgame.sdk.obf.ViewParams;
import com.baidu.bdgame.sdk.obf.ConfigParser;
import com.baidu.bdgame.sdk.obf.jb;
import com.baidu.bdgame.sdk.obf.JsonUtil;
import com.baidu.bdgame.sdk.obf.Logger;

import java.util.List;

import org.json.JSONObject;

public class GameCardChannelParser extends PayChannelParser {
    @Override
    boolean matchChannel(Context context, String name, JSONObject jsonobj, ViewParams params) {
        boolean flag = false;
        // Any other name is rejected without reading the JSON at all.
        if (!"GameCard".equals(name)) {
            flag = false;
        } else {
            RechargeCardParams cardinfo = new RechargeCardParams();
            String bankID = JsonUtil.getString(jsonobj, "BankID");
            // TextUtils.isEmpty treats null and "" alike, so a missing or blank BankID both fail
            // here.
            if (TextUtils.isEmpty(bankID)) {
                Logger.w(GameCardChannelParser.class.getSimpleName(), "BankID absent:" + jsonobj.toString());
                return false;
            }

            cardinfo.a(bankID);
            String amountList = JsonUtil.getString(jsonobj, "AmountList");
            if (TextUtils.isEmpty(amountList)) {
                Logger.w(GameCardChannelParser.class.getSimpleName(), "AmountList absent:" + jsonobj.toString());
                return false;
            }

            jb list = ConfigParser.b(amountList);
            // The parse must succeed and yield at least one amount; with an empty list there would
            // be no last entry to read below.
            if ((list.a == Boolean.FALSE) || (((List) list.b).size() <= 0)) {
                Logger.w(GameCardChannelParser.class.getSimpleName(), "AmountList format error:" + amountList);
                return false;
            }
            cardinfo.c((List)list.b);
            // the largest listed amount is the last entry
            params.b(((Long)((List)list.b).get(-1 + ((List) list.b).size())).longValue());
            String ratio = JsonUtil.getString(jsonobj, "Ratio");
            if (TextUtils.isEmpty(ratio))
            {
                Logger.w(GameCardChannelParser.class.getSimpleName(), "Ratio absent:" + jsonobj.toString());
                return false;
            }

            // Double.parseDouble turns "0.1" into 0.1; anything unparseable, such as "1/10", is
            // caught and rejects the channel.
            try {
                cardinfo.a(Double.parseDouble(ratio));
            } catch (Exception ex) {
                ex.printStackTrace();
                Logger.w(GameCardChannelParser.class.getSimpleName(), "Ratio format error:" + ratio);
                return false;
            }
            String cardNoLength = JsonUtil.getString(jsonobj, "CardNoLengthLimit");
            // Trimmed only when non-null, so a value made only of spaces counts as absent in the
            // check below.
            if (cardNoLength != null) {
                cardNoLength = cardNoLength.trim();
            }
            if (!TextUtils.isEmpty(cardNoLength))
            {
                jb list2 = ConfigParser.c(cardNoLength);
                // When given, the card number limit must parse and also be non-empty.
                if ((list2.a == Boolean.FALSE) || (((List) list2.b).size() <= 0)) {
                    Logger.w(GameCardChannelParser.class.getSimpleName(), "CardNoLengthLimit format error:" + cardNoLength);
                    return false;
                }
                cardinfo.a((List) list2.b);
            }

            String cardPswLength = JsonUtil.getString(jsonobj, "CardPswLengthLimit");
            if (cardPswLength != null) {
                cardPswLength = cardPswLength.trim();
            }
            if (!TextUtils.isEmpty(cardPswLength))
            {
                jb list3 = ConfigParser.c(cardPswLength);
                // Unlike the card number limit, an empty parsed list is accepted here, because
                // only the parse flag is checked.
                if (list3.a == Boolean.FALSE)
                {
                    Logger.w(GameCardChannelParser.class.getSimpleName(), "CardPswLengthLimit format error:" + cardPswLength);
                    return false;
                }
                cardinfo.b((List) list3.b);
            }
            // cardinfo reaches params only after every check has passed.
            params.a(cardinfo);
            params.f("GameCardPay");
            flag = true;
        }
        return flag;
    }
}
