/*
 * Maps each PayResultStatus ordinal to a case number for switch statements: success to 1, fail to
 * 2 and submit to 3, while every other ordinal stays 0.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.PayResultStatus;

public class PayResultStatusSwitchMap {
    public static final int[] payResultStatusOrdinal = new int[PayResultStatus.values().length];

    static {
        // Each assignment has its own try, so a constant missing at run time leaves only its own
        // slot at 0.
        try {
            payResultStatusOrdinal[PayResultStatus.success.ordinal()] = 1;
        } catch (NoSuchFieldError localNoSuchFieldError1) {
            /* empty */
        }
        try {
            payResultStatusOrdinal[PayResultStatus.fail.ordinal()] = 2;
        } catch (NoSuchFieldError localNoSuchFieldError2) {
            /* empty */
        }
        try {
            payResultStatusOrdinal[PayResultStatus.submit.ordinal()] = 3;
        } catch (NoSuchFieldError localNoSuchFieldError3) {
            /* empty */
        }
    }
}
