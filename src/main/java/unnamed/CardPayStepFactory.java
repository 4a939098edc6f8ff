/*
 * PayStepFactory subclass whose createStep returns an hd typed as gu.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.gu;
import com.baidu.bdgame.sdk.obf.hd;

public final class CardPayStepFactory extends PayStepFactory {
    @Override
    public gu createStep() {
        // Each call builds a new hd; no instance is ever reused.
        return new hd();
    }
}
