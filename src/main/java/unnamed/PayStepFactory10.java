package unnamed;

import com.baidu.bdgame.sdk.obf.gu;
import com.baidu.bdgame.sdk.obf.FindPasswordView;

public final class PayStepFactory10 extends PayStepFactory {
    @Override
    public gu createStep() {
        // Each call builds a new gw; no instance is ever reused.
        return new FindPasswordView();
    }
}
