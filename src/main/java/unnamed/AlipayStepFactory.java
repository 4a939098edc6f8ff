/*
 * Plugs hb into the PayStepFactory contract: createStep() returns it as a gu.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.gu;
import com.baidu.bdgame.sdk.obf.hb;

public final class AlipayStepFactory extends PayStepFactory {
    @Override
    public gu createStep() {
        // Each call builds a new hb; no instance is ever reused.
        return new hb();
    }
}
