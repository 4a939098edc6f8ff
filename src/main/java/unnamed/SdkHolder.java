/*
 * Holds one static SdkConfig, built with a null argument when the class is loaded.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.SdkConfig;

public class SdkHolder {
    public static SdkConfig sharedConfig;

    static {
        sharedConfig = new SdkConfig(null);
    }
}
