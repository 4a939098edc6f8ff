// Stands in for the game SDK's request service instance (outside code, not rebuilt here): the one
// request service (iq) that ServiceHolder keeps for the SDK.
package com.baidu.bdgame.sdk.obf;

public class jd extends iq {
    public jd(Object unused) {
    }
}
