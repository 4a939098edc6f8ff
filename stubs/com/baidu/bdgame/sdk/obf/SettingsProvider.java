// Stands in for the game SDK's settings (outside code, not rebuilt here): the basic config's
// version as the platform announces it.
package com.baidu.bdgame.sdk.obf;

public class SettingsProvider {
    private static final SettingsProvider instance = new SettingsProvider();

    public static SettingsProvider getInstance() {
        return instance;
    }

    public String getBasicConfigVersion() {
        return String.valueOf(NetworkExecutor.getInstance().basicConfigVersion);
    }
}
