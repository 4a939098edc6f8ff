/*
 * Pay-step factory whose only job is to hand out a freshly built ha step each time createStep is
 * called.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.gu;
import com.baidu.bdgame.sdk.obf.ha;

public final class TencentPayStepFactory extends PayStepFactory {
    @Override
    public gu createStep() {
        // Each call builds a new ha; no instance is ever reused.
        return new ha();
    }
}
