// Stands in for the game SDK's empty channel part (outside code, not rebuilt here): channels that
// need nothing beyond the common fields.
package com.baidu.bdgame.sdk.obf;

public class hq {
    public static final hq a = new hq();
}
