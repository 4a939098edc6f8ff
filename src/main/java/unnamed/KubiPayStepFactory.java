/*
 * A PayStepFactory whose createStep returns a new gr, typed as gu.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.gr;
import com.baidu.bdgame.sdk.obf.gu;

public final class KubiPayStepFactory extends PayStepFactory {
    @Override
    public gu createStep() {
        // Each call builds a new gr; no instance is ever reused.
        return new gr();
    }
}
