// Stands in for the game SDK's data answer type (outside code, not rebuilt here): the basic config.
package com.baidu.bdgame.sdk.obf;

public interface DataEntity {
}
