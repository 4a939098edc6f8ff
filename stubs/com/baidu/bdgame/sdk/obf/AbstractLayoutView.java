// Stands in for the game SDK's channel layout view (outside code, not rebuilt here): one channel
// of a pay type in the layout mode its subclass sets: 0 its name, 1 its name and hint side by
// side, 2 its name over its hint.
package com.baidu.bdgame.sdk.obf;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class AbstractLayoutView extends LinearLayout {
    protected AbstractLayoutView(Context context, ViewParams params, ViewCallback callback, Object extra) {
        super(context);
        ViewStyle style = new ViewStyle();
        configure(style);
        setScaleX(style.scale);
        setScaleY(style.scale);
        setOrientation(style.layoutMode == 1 ? HORIZONTAL : VERTICAL);
        TextView name = new TextView(context);
        name.setText(params.b());
        addView(name);
        if (style.layoutMode > 0) {
            TextView hint = new TextView(context);
            hint.setText(params.hint);
            addView(hint);
        }
    }

    protected abstract void configure(ViewStyle style);
}
