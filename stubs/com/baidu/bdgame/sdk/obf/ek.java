// Stands in for the game SDK's card form listener (outside code, not rebuilt here): the channel,
// the amount in cents, the card number and password.
package com.baidu.bdgame.sdk.obf;

public interface ek {
    void a(ViewParams channel, long cents, String number, String password);
}
