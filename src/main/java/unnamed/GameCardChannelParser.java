package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.bdgame.sdk.obf.hm;
import com.baidu.bdgame.sdk.obf.hs;
import com.baidu.bdgame.sdk.obf.hx;
import com.baidu.bdgame.sdk.obf.jb;
import com.baidu.bdgame.sdk.obf.jz;
import com.baidu.bdgame.sdk.obf.kb;

import java.util.List;

import org.json.JSONObject;

/**
 * BankID, AmountList and Ratio are required. The two length limits are optional and are trimmed
 * first, so a whitespace-only value counts as absent.
 */
public class GameCardChannelParser extends PayChannelParser {
    @Override
    boolean matchChannel(Context context, String name, JSONObject jsonobj, hs params) {
        boolean flag = false;
        if (!"GameCard".equals(name)) {
            flag = false;
        } else {
            hm cardinfo = new hm();
            String bankID = jz.a(jsonobj, "BankID");
            if (TextUtils.isEmpty(bankID)) {
                kb.b(GameCardChannelParser.class.getSimpleName(), "BankID absent:" + jsonobj.toString());
                return false;
            }

            // Writes to params before a later check fails are harmless. parseChannel drops params
            // whenever this returns false.
            cardinfo.a(bankID);
            String amountList = jz.a(jsonobj, "AmountList");
            if (TextUtils.isEmpty(amountList)) {
                kb.b(GameCardChannelParser.class.getSimpleName(), "AmountList absent:" + jsonobj.toString());
                return false;
            }

            jb list = hx.b(amountList);
            // An empty list is rejected here, which keeps the size-1 index on the next use from
            // going to -1.
            if ((list.a == Boolean.FALSE) || (((List) list.b).size() <= 0)) {
                kb.b(GameCardChannelParser.class.getSimpleName(), "AmountList format error:" + amountList);
                return false;
            }
            cardinfo.c((List)list.b);
            // the largest listed amount is the last entry
            params.b(((Long)((List)list.b).get(-1 + ((List) list.b).size())).longValue());
            String ratio = jz.a(jsonobj, "Ratio");
            if (TextUtils.isEmpty(ratio))
            {
                kb.b(GameCardChannelParser.class.getSimpleName(), "Ratio absent:" + jsonobj.toString());
                return false;
            }

            // Any parse failure rejects the whole channel rather than using a default ratio.
            try {
                cardinfo.a(Double.parseDouble(ratio));
            } catch (Exception ex) {
                ex.printStackTrace();
                kb.b(GameCardChannelParser.class.getSimpleName(), "Ratio format error:" + ratio);
                return false;
            }
            String cardNoLength = jz.a(jsonobj, "CardNoLengthLimit");
            if (cardNoLength != null) {
                cardNoLength = cardNoLength.trim();
            }
            if (!TextUtils.isEmpty(cardNoLength))
            {
                jb list2 = hx.c(cardNoLength);
                if ((list2.a == Boolean.FALSE) || (((List) list2.b).size() <= 0)) {
                    kb.b(GameCardChannelParser.class.getSimpleName(), "CardNoLengthLimit format error:" + cardNoLength);
                    return false;
                }
                cardinfo.a((List) list2.b);
            }

            String cardPswLength = jz.a(jsonobj, "CardPswLengthLimit");
            if (cardPswLength != null) {
                cardPswLength = cardPswLength.trim();
            }
            if (!TextUtils.isEmpty(cardPswLength))
            {
                jb list3 = hx.c(cardPswLength);
                if (list3.a == Boolean.FALSE)
                {
                    kb.b(GameCardChannelParser.class.getSimpleName(), "CardPswLengthLimit format error:" + cardPswLength);
                    return false;
                }
                cardinfo.b((List) list3.b);
            }
            // cardinfo is attached only after every check has passed.
            params.a(cardinfo);
            params.f("GameCardPay");
            flag = true;
        }
        return flag;
    }
}
