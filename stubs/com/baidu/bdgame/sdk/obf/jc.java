// Stands in for the game SDK's request base (outside code, not rebuilt here): a request the
// in-process server answers from what it asks and the server's state.
package com.baidu.bdgame.sdk.obf;

public abstract class jc {
    /** The server's answer: 0 and the data, or an error code. */
    abstract jb<Integer, Object> answer(iq server);
}
