// Stands in for the game SDK's device checks (outside code, not rebuilt here).
package com.baidu.bdgame.sdk.obf;

import android.content.Context;
import android.telephony.TelephonyManager;

public class DeviceUtil {
    /** True when a ready SIM can send a text. */
    public static boolean canSendSms(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm != null && tm.getSimState() == TelephonyManager.SIM_STATE_READY;
    }
}
