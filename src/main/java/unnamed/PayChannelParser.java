/*
 * Turns one payment-type JSON object into an hu: parseItem checks Name, an optional ActionType and
 * the Channel array, and sends each channel element through parseChannel. parseChannel first fills
 * a fresh ViewParams with the fields all channels share in fillChannelBase, then calls
 * matchChannel, which each subclass overrides for one channel name, to accept the channel and add
 * its own details. Because the base matchChannel returns false, a parser keeps only the channels
 * its subclass claims, and parseItem returns null when none survive.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.bdgame.sdk.obf.ViewParams;
import com.baidu.bdgame.sdk.obf.hu;
import com.baidu.bdgame.sdk.obf.ConfigParser;
import com.baidu.bdgame.sdk.obf.jb;
import com.baidu.bdgame.sdk.obf.JsonUtil;
import com.baidu.bdgame.sdk.obf.Logger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class PayChannelParser {
    /**
     * Package-private, so subclasses must be declared in this package.
     */
    PayChannelParser() {
    }

    // Returns null unless both the common fields and the subclass-specific part parse.
    ViewParams parseChannel(Context context, JSONObject jsonobj) {
        ViewParams params = new ViewParams();
        // The || short-circuits: matchChannel runs only after fillChannelBase succeeded, and its
        // name argument is params.a() read after the base fields were set.
        if (!fillChannelBase(context, jsonobj, params) || !matchChannel(context, params.a(), jsonobj, params)) {
            params = null;
        }
        return params;
    }

    /**
     * Returns null when Name is blank, when Channel is missing, or when no element of Channel is
     * accepted; payType is passed straight to payInfo.b.
     */
    public hu parseItem(Context context, String payType, JSONObject jsonObj) {
        hu payInfo = new hu();
        payInfo.b(payType);
        String name = JsonUtil.getString(jsonObj, "Name");
        if (TextUtils.isEmpty(name)) {
            Logger.w(PayChannelParser.class.getSimpleName(), "Name absent:" + jsonObj.toString());
            return null;
        }

        payInfo.a(name);
        String actionType = JsonUtil.getString(jsonObj, "ActionType");
        // ActionType is optional: when it is blank, payInfo.a(int) is never called.
        if (!TextUtils.isEmpty(actionType)) {
            try {
                int action = Integer.parseInt(actionType);
                // Only 0 to 3 are kept: "2" passes 2, "7" passes 0 with a warning, and "x" throws
                // NumberFormatException, which is caught so only the warning is logged.
                int[] arr = { 0, 1, 2, 3 };
                boolean res = false;
                for (int i : arr) {
                    if (i == action) {
                        res = true;
                        break;
                    }
                }

                if (res) {
                    payInfo.a(action);
                } else {
                    payInfo.a(0);
                    Logger.w(PayChannelParser.class.getSimpleName(), "ActionType format mismatch:" + jsonObj.toString());
                }
            } catch (Exception ex) {
                Logger.w(PayChannelParser.class.getSimpleName(), "ActionType format mismatch:" + jsonObj.toString());
            }
        }
        // optJSONArray returns null when Channel is absent or is not an array, which fails the
        // whole item.
        JSONArray channels = jsonObj.optJSONArray("Channel");
        if (channels == null) {
            Logger.w(PayChannelParser.class.getSimpleName(), "Channel absent:" + jsonObj.toString());
            return null;
        }

        List items = new ArrayList(1);
        // An element that is not a JSON object makes getJSONObject throw JSONException; it is
        // logged and skipped, and the loop goes on with the next element.
        for (int i = 0; i < channels.length(); i++) {
            try {
                ViewParams params = parseChannel(context, channels.getJSONObject(i));
                if (params != null) {
                    items.add(params);
                }
            } catch (JSONException ex) {
                ex.printStackTrace();
                Logger.w(PayChannelParser.class.getSimpleName(), "Channel mismatch:" + jsonObj.toString());
            }
        }

        // If every channel was rejected, the item is dropped rather than returned with an empty
        // list.
        if (items.size() <= 0) {
            Logger.w(PayChannelParser.class.getSimpleName(), "Channel absent:" + jsonObj.toString());
            return null;
        }
        payInfo.a(items);
        return payInfo;
    }

    // Subclasses accept the channel type they handle and fill in its details.
    boolean matchChannel(Context context, String channel, JSONObject channelJson, ViewParams params) {
        // The base class claims nothing, so a channel reaches the hu only through a subclass
        // override that returns true.
        return false;
    }

    /**
     * Fills the fields every channel shares and returns false at the first required field that is
     * missing or malformed; values set before a failure stay on params, which parseChannel then
     * discards.
     */
    boolean fillChannelBase(Context context, JSONObject jsonobj, ViewParams params) {
        // optString gives "" for an absent key, so ID and Name never fail the channel.
        params.a(jsonobj.optString("ID"));
        params.b(jsonobj.optString("Name"));
        String payID = JsonUtil.getString(jsonobj, "PayID");
        if (TextUtils.isEmpty(payID)) {
            Logger.w(ConfigParser.class.getSimpleName(), "PayID absent:" + jsonobj.toString());
            return false;
        }

        params.d(payID);
        String payType = JsonUtil.getString(jsonobj, "PayType");
        if (TextUtils.isEmpty(payType)) {
            Logger.w(ConfigParser.class.getSimpleName(), "PayType absent:" + jsonobj.toString());
            return false;
        }

        params.c(payType);
        String amountLimit = JsonUtil.getString(jsonobj, "AmountLimit");
        // AmountLimit is not checked for blank first; the value from getString goes straight to
        // ConfigParser.a, and only the result flag decides.
        jb limits = ConfigParser.a(amountLimit);
        if ( (limits.a == Boolean.FALSE)) {
            Logger.w(ConfigParser.class.getSimpleName(), "AmountLimit format error:" + amountLimit);
            return false;
        }

        // The parsed limit is a pair of Long values passed to params.a(long) and params.b(long); a
        // value of another type would throw ClassCastException.
        params.a(((Long) ((jb) limits.b).a).longValue());
        params.b(((Long) ((jb) limits.b).b).longValue());
        String queryTime = JsonUtil.getString(jsonobj, "QueryTime");
        if (!TextUtils.isEmpty(queryTime)) {
            int time = 0;
            // Trimmed before parsing, so " 30 " gives 30; a non-integer such as "30s" fails the
            // whole channel.
            queryTime = queryTime.trim();
            try {
                time = Integer.parseInt(queryTime);
            } catch (Exception ex) {
                ex.printStackTrace();
                Logger.w(ConfigParser.class.getSimpleName(), "QueryTime format error:" + queryTime);
                return false;
            }

            params.a(time);
        }
        String hintText = JsonUtil.getString(jsonobj, "HintText");
        if (!TextUtils.isEmpty(hintText)) {
            params.e(hintText);
        } else {
            params.e("");
        }
        String listStr = JsonUtil.getString(jsonobj, "AmountList");
        if (listStr != null) {
            listStr = listStr.trim();
        }
        // AmountList is optional here and, unlike in GameCardChannelParser, an empty parsed list
        // is accepted because only the parse flag is checked.
        if (!TextUtils.isEmpty(listStr)) {
            jb listLimits = ConfigParser.b(listStr);
            if (listLimits.a == Boolean.FALSE) {
                Logger.w(ConfigParser.class.getSimpleName(), "AmountList format error:" + listStr);
                return false;
            }

            params.a((List)listLimits.b);
            return true;
        }
        return true;
    }
}
