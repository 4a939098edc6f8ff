// Stands in for the game SDK's error listener (outside code, not rebuilt here): a code and the message.
package com.baidu.bdgame.sdk.obf;

public interface em {
    void a(int code, String message);
}
