// Stands in for the game SDK's floating controller style (outside code, not rebuilt here): the
// controller sits e() parts of d() down the screen.
package com.baidu.bdgame.sdk.obf;

public class hj {
    final int parts;
    final int part;

    public hj(int parts, int part) {
        this.parts = parts;
        this.part = part;
    }

    public int d() {
        return parts;
    }

    public int e() {
        return part;
    }
}
