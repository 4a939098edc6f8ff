/*
 * Maps b enum ordinals to switch case numbers: GameCard gives 1, MobileCard gives 2, and every
 * other constant stays 0.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.gh.b;

public class CardTypeSwitchMap {
    public static final int[] cardTypeOrdinal;
    static {
        cardTypeOrdinal = new int[b.values().length];
        // A constant missing at run time is skipped.
        try {
            cardTypeOrdinal[b.GameCard.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            cardTypeOrdinal[b.MobileCard.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
