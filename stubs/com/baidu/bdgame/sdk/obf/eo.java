// Stands in for the game SDK's get-code listener (outside code, not rebuilt here).
package com.baidu.bdgame.sdk.obf;

public interface eo {
    void a(dw type);
}
