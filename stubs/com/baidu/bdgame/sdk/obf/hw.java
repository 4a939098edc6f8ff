// Stands in for the game SDK's channel list filter (outside code, not rebuilt here): of the pay
// server's pay types, the channels that can pay this order and that have a pay step.
package com.baidu.bdgame.sdk.obf;

import android.content.Context;

import com.baidu.platformsdk.PayCenterActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class hw {
    /** Drops the channels whose amount limits leave out the order's amount. */
    public static void a(Context context, List<hu> types) {
        float yuan = PayCenterActivity.getOrder().getAmount();
        for (hu type : types) {
            for (Iterator<ViewParams> it = type.channels.iterator(); it.hasNext();) {
                ViewParams ch = it.next();
                if (yuan < ch.min || ch.amount > 0 && yuan > ch.amount) {
                    it.remove();
                }
            }
        }
    }

    /** Drops the channels that no pay step takes. */
    public static void b(Context context, List<hu> types) {
        for (hu type : types) {
            for (Iterator<ViewParams> it = type.channels.iterator(); it.hasNext();) {
                if (!gu.STEPS.containsKey(it.next().tag)) {
                    it.remove();
                }
            }
        }
    }

    /** Logs what is offered. */
    public static void c(Context context, List<hu> types) {
        for (hu type : types) {
            Logger.i("hw", type.getId() + ": " + type.channels.size() + " channels");
        }
    }

    /** The pay types that still have a channel. */
    public static List a(List<hu> types) {
        List<hu> left = new ArrayList<hu>();
        for (hu type : types) {
            if (!type.channels.isEmpty()) {
                left.add(type);
            }
        }
        return left;
    }

    public static int d(Context context, List types) {
        return types.size();
    }

    public static int e(Context context, List<hu> types) {
        int n = 0;
        for (hu type : types) {
            n += type.channels.size();
        }
        return n;
    }

    public static void a(Context context, hv info, List types, m callback) {
        Logger.i("hw", info.types + " pay types, " + info.channels + " channels");
        callback.a(0, null, types);
    }
}
