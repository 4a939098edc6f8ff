// Stands in for the game SDK's runtime state (outside code, not rebuilt here): whether init
// succeeded.
package com.baidu.bdgame.sdk.obf;

public class SdkConfig {
    private static final SdkConfig instance = new SdkConfig();
    private boolean initialized;

    public static SdkConfig getInstance() {
        return instance;
    }

    public void markInitialized() {
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }
}
