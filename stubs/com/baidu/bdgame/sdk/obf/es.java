// Stands in for the game SDK's record listener (outside code, not rebuilt here): a picked record.
package com.baidu.bdgame.sdk.obf;

public interface es {
    void a(dw type, String billNo, int cents, long time);
}
