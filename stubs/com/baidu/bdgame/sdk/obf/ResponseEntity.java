// Stands in for the game SDK's reply answer type (outside code, not rebuilt here): the address a
// code went to.
package com.baidu.bdgame.sdk.obf;

public interface ResponseEntity {
}
