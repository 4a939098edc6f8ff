/*
 * Plugs hc into the PayStepFactory contract: createStep() returns it as a gu.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.gu;
import com.baidu.bdgame.sdk.obf.hc;

public final class BaiduPayStepFactory extends PayStepFactory {
    @Override
    public gu createStep() {
        // Each call builds a new hc; no instance is ever reused.
        return new hc();
    }
}
