/*
 * Plugs FindPasswordView into the PayStepFactory contract: createStep() returns it as a gu.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.gu;
import com.baidu.bdgame.sdk.obf.FindPasswordView;

public final class Bean91PayStepFactory extends PayStepFactory {
    @Override
    public gu createStep() {
        // Each call builds a new FindPasswordView; no instance is ever reused.
        return new FindPasswordView();
    }
}
