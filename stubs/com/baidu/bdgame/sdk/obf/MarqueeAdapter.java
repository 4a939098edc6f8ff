// Stands in for the game SDK's notice line adapter (outside code, not rebuilt here).
package com.baidu.bdgame.sdk.obf;

public abstract class MarqueeAdapter {
    public abstract int getCount();

    public abstract String getTitle(int position);

    public abstract String getDescription(int position);

    public abstract boolean isSelectable(int position);
}
