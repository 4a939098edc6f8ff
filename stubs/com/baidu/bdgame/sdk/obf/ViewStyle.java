// Stands in for the game SDK's view style (outside code, not rebuilt here): the scale and layout
// mode a dialog or view is built with.
package com.baidu.bdgame.sdk.obf;

public class ViewStyle {
    float scale = 1f;
    int layoutMode;

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setLayoutMode(int layoutMode) {
        this.layoutMode = layoutMode;
    }
}
