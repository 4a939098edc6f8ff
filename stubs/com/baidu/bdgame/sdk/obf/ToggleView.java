// Stands in for the pay center's quick-pick switch (outside code, not rebuilt here): tells its
// callback when it is switched on (the pay options are to be filled in) or off.
package com.baidu.bdgame.sdk.obf;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

public class ToggleView extends CheckBox {
    public interface ToggleCallback {
        void onToggle(boolean isDataFill);
    }

    public ToggleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(final ToggleCallback callback) {
        setOnCheckedChangeListener((button, checked) -> callback.onToggle(checked));
    }
}
