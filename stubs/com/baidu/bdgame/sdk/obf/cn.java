// Stands in for the config server's style answer (outside code, not rebuilt here): the floating
// controller's style.
package com.baidu.bdgame.sdk.obf;

public class cn {
    final hj style;

    cn(hj style) {
        this.style = style;
    }

    public hj a() {
        return style;
    }
}
