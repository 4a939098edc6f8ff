// Stands in for the game SDK's balance-pay listener (outside code, not rebuilt here): the balance in cents.
package com.baidu.bdgame.sdk.obf;

public interface ej extends el {
}
