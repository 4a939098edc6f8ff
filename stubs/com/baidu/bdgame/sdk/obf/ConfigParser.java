// Stands in for the game SDK's channel-config parser (outside code, not rebuilt here; the short
// name hx): each pay type of the channel config goes to the project's parser for it, and the
// number lists the parsers read.
package com.baidu.bdgame.sdk.obf;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import unnamed.AliKuaiChannelParser;
import unnamed.BaiduBeanChannelParser;
import unnamed.BaiduPayChannelParser;
import unnamed.BankCardChannelParser;
import unnamed.Bean91ChannelParser;
import unnamed.GameCardChannelParser;
import unnamed.KubiChannelParser;
import unnamed.Mo9CreditChannelParser;
import unnamed.PayChannelParser;
import unnamed.QuickPayChannelParser;
import unnamed.RechargeCardHandler;
import unnamed.TencentWapChannelParser;

public class ConfigParser {
    /** The parser of each pay type; each keeps the channels named as its type. */
    static final Map<String, PayChannelParser> PARSERS = new HashMap<String, PayChannelParser>();

    static {
        PARSERS.put("AliKuai", new AliKuaiChannelParser());
        PARSERS.put("BaiduBean", new BaiduBeanChannelParser());
        PARSERS.put("BaiduPay", new BaiduPayChannelParser());
        PARSERS.put("BankCard", new BankCardChannelParser());
        PARSERS.put("Bean91", new Bean91ChannelParser());
        PARSERS.put("GameCard", new GameCardChannelParser());
        PARSERS.put("Kubi", new KubiChannelParser());
        PARSERS.put("Mo9Credit", new Mo9CreditChannelParser());
        PARSERS.put("CreditCard", new QuickPayChannelParser());
        PARSERS.put("TencentWap", new TencentWapChannelParser());
        PARSERS.put("RechargeCard", new RechargeCardHandler());
    }

    /** The pay types of the config ({type: {Name, ActionType, Channel: [...]}}) that parse. */
    public List parse(Context context, JSONObject json) {
        List<hu> types = new ArrayList<hu>();
        for (Iterator<String> it = json.keys(); it.hasNext();) {
            String type = it.next();
            PayChannelParser parser = PARSERS.get(type);
            JSONObject item = json.optJSONObject(type);
            hu parsed = parser == null || item == null ? null : parser.parseItem(context, type, item);
            if (parsed == null) {
                Logger.w("ConfigParser", "pay type skipped: " + type);
            } else {
                types.add(parsed);
            }
        }
        return types;
    }

    /** "min,max" in yuan: (true, (min, max)). */
    public static jb a(String text) {
        jb<Boolean, List<Long>> limits = b(text);
        List<Long> l = limits.b;
        return limits.a && l.size() == 2 ? new jb(true, new jb(l.get(0), l.get(1))) : new jb(false, null);
    }

    /** Amounts "a,b,c" in yuan, largest last: (true, List<Long>). */
    public static jb b(String text) {
        List<Long> list = new ArrayList<Long>();
        try {
            for (String s : text.split(",")) {
                list.add(Long.parseLong(s.trim()));
            }
        } catch (RuntimeException e) {
            return new jb(false, null);
        }
        Collections.sort(list);
        return new jb(list.get(0) >= 0, list);
    }

    public static ParseResult parseAmounts(String text) {
        return result(b(text));
    }

    public static ParseResult parseLengthLimits(String text) {
        return result(c(text));
    }

    static ParseResult result(jb pair) {
        ParseResult r = new ParseResult();
        r.success = (Boolean) pair.a;
        r.value = pair.b;
        return r;
    }

    /** Allowed lengths "16,19": (true, List<Integer>). */
    public static jb c(String text) {
        jb<Boolean, List<Long>> longs = b(text);
        List<Integer> list = new ArrayList<Integer>();
        for (int i = 0; longs.a && i < longs.b.size(); i++) {
            list.add(longs.b.get(i).intValue());
        }
        return new jb(longs.a && list.get(0) > 0, list);
    }
}
