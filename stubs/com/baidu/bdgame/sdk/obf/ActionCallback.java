// Stands in for the game SDK's answer data (outside code, not rebuilt here): what the dispatcher
// hands the game beside the code and text; the SDK reads nothing from it.
package com.baidu.bdgame.sdk.obf;

public interface ActionCallback {
}
