package unnamed;

import com.baidu.bdgame.sdk.obf.gu;
import com.baidu.bdgame.sdk.obf.gw;

public final class PayStepFactory10 extends PayStepFactory {
    @Override
    public gu createStep() {
        // Each call builds a new gw; no instance is ever reused.
        return new gw();
    }
}
