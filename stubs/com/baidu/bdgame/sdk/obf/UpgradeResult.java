// Stands in for the passport's one-key upgrade status answer (outside code, not rebuilt here).
package com.baidu.bdgame.sdk.obf;

public class UpgradeResult {
    private final int status;

    public UpgradeResult(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
