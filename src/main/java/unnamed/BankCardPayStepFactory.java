/*
 * Plugs gp into the PayStepFactory contract: createStep() returns it as a gu each time.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.gp;
import com.baidu.bdgame.sdk.obf.gu;

public final class BankCardPayStepFactory extends PayStepFactory {
    @Override
    public gu createStep() {
        // Each call builds a new gp; no instance is ever reused.
        return new gp();
    }
}
