// Stands in for the game SDK's pair (outside code, not rebuilt here): two public values.
package com.baidu.bdgame.sdk.obf;

public class jb<A, B> {
    public A a;
    public B b;

    public jb(A a, B b) {
        this.a = a;
        this.b = b;
    }
}
