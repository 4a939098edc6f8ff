/*
 * Maps cf enum ordinals to switch case numbers: success gives 1, fail 2, submit 3, and every other
 * constant 0.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.cf;

/**
 * Switch table for cf ordinals.
 */
public class ResultCodeSwitchMap {
    public static final int[] resultCodeOrdinal;
    static {
        resultCodeOrdinal = new int[cf.values().length];
        // Each entry has its own try, so a missing constant leaves only its slot at 0.
        try {
            resultCodeOrdinal[cf.success.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            resultCodeOrdinal[cf.fail.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            resultCodeOrdinal[cf.submit.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
