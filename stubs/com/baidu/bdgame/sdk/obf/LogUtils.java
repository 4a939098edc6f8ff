// Stands in for the game SDK's logger under its other name (outside code, not rebuilt here).
package com.baidu.bdgame.sdk.obf;

public class LogUtils extends Logger {
}
