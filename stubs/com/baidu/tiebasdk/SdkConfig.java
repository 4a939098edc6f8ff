// Stands in for the forum SDK's settings (outside code): whether usage statistics are sent.
package com.baidu.tiebasdk;

public class SdkConfig {
    private static final SdkConfig instance = new SdkConfig();
    private boolean statEnabled = true;

    public static SdkConfig getInstance() {
        return instance;
    }

    public boolean isStatEnabled() {
        return statEnabled;
    }
}
