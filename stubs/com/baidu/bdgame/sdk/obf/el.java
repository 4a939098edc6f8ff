// Stands in for the game SDK's money listener (outside code, not rebuilt here): an amount in cents.
package com.baidu.bdgame.sdk.obf;

public interface el {
    void a(long cents);
}
