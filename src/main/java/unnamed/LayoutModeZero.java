/*
 * Sets up a layout view with scale 1.0 and layout mode 0, and passes null as the last base-class
 * constructor argument. Everything else comes from AbstractLayoutView.
 */
package unnamed;

import android.content.Context;

import com.baidu.bdgame.sdk.obf.AbstractLayoutView;
import com.baidu.bdgame.sdk.obf.ViewCallback;
import com.baidu.bdgame.sdk.obf.ViewParams;
import com.baidu.bdgame.sdk.obf.ViewStyle;

/**
 * 样式0
 */
public final class LayoutModeZero extends AbstractLayoutView {
    public LayoutModeZero(Context context, ViewParams args, ViewCallback callback) {
        super(context, args, callback,null);
    }

    @Override
    protected void configure(ViewStyle config) {
        config.setScale(1.0F);
        config.setLayoutMode(0);
    }
}
