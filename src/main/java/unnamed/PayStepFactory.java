/*
 * createStep always returns null, and the constructor is package-private and empty.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.gu;

public class PayStepFactory {

    PayStepFactory() {
    }

    public gu createStep() {
        return null;
    }
}
