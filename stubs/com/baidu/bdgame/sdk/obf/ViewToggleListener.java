// Stands in for the game SDK's two-view switch listener (outside code, not rebuilt here).
package com.baidu.bdgame.sdk.obf;

public interface ViewToggleListener {
    void onVisibilityChanged(boolean visible);
}
