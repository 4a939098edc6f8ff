// Stands in for the game SDK's pay result status (outside code, not rebuilt here).
package com.baidu.bdgame.sdk.obf;

public enum PayResultStatus {
    success, fail, submit
}
