/*
 * Plugs gs into the PayStepFactory contract: createStep() returns it as a gu each time.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.gs;
import com.baidu.bdgame.sdk.obf.gu;

public final class BaiduBeanPayStepFactory extends PayStepFactory {
    @Override
    public gu createStep() {
        // Each call builds a new gs; no instance is ever reused.
        return new gs();
    }
}
