// Stands in for the game SDK's card kinds (outside code, not rebuilt here).
package com.baidu.bdgame.sdk.obf;

public class gh {
    public enum b {
        GameCard, MobileCard
    }
}
