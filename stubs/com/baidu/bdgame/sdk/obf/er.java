// Stands in for the game SDK's typed-code listener (outside code, not rebuilt here).
package com.baidu.bdgame.sdk.obf;

public interface er {
    void a(dw type, String code);
}
