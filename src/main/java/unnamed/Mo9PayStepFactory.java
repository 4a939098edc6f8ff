/*
 * A PayStepFactory whose createStep returns a new hg, typed as gu.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.gu;
import com.baidu.bdgame.sdk.obf.hg;

public final class Mo9PayStepFactory extends PayStepFactory {
    @Override
    public gu createStep() {
        // Each call builds a new hg; no instance is ever reused.
        return new hg();
    }
}
