// Stands in for the game SDK's result answer type (outside code, not rebuilt here): the register
// reply.
package com.baidu.bdgame.sdk.obf;

public interface ResultEntity {
}
