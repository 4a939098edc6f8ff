// Stands in for the game SDK's pay result kinds (outside code, not rebuilt here).
package com.baidu.bdgame.sdk.obf;

public enum cf {
    success, fail, submit
}
