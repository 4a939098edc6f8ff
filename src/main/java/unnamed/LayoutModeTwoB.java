/*
 * Sets up a layout view with scale 1.0 and layout mode 2, the same settings as LayoutModeTwoA, and
 * passes null as the last AbstractLayoutView argument.
 */
package unnamed;

import android.content.Context;

import com.baidu.bdgame.sdk.obf.AbstractLayoutView;
import com.baidu.bdgame.sdk.obf.ViewCallback;
import com.baidu.bdgame.sdk.obf.ViewParams;
import com.baidu.bdgame.sdk.obf.ViewStyle;

/**
 * 样式2
 */
public final class LayoutModeTwoB extends AbstractLayoutView {
    public LayoutModeTwoB(Context context, ViewParams args, ViewCallback callback) {
        super(context, args, callback,null);
    }

    @Override
    protected void configure(ViewStyle config) {
        config.setScale(1.0F);
        config.setLayoutMode(2);
    }
}
