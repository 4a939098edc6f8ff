/*
 * Plugs gy into the PayStepFactory contract: createStep() returns it as a gu.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.gu;
import com.baidu.bdgame.sdk.obf.gy;

public final class BalanceStepFactory extends PayStepFactory {
    @Override
    public gu createStep() {
        // Each call builds a new gy; no instance is ever reused.
        return new gy();
    }
}
