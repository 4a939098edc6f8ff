// Stands in for the pay center's root layout (outside code, not rebuilt here): tells its listener
// (its screen size and input mode listeners) when its height shrinks (the soft keyboard is shown)
// or grows back.
package com.baidu.platformsdk.pay.view.unproguard;

import android.content.Context;
import android.widget.RelativeLayout;

public class ScreenSizeObRelativeLayout extends RelativeLayout {
    public interface OnScreenSizeChangeListener {
        void onScreenSizeChanged(boolean visible);
    }

    public interface OnInputModeListener {
        void onInputModeOpen(boolean open);
    }

    private OnScreenSizeChangeListener listener;
    private OnInputModeListener inputModeListener;

    public ScreenSizeObRelativeLayout(Context context) {
        super(context);
    }

    public void setOnScreenSizeChangeListener(OnScreenSizeChangeListener l) {
        listener = l;
    }

    public void setOnInputModeListener(OnInputModeListener l) {
        inputModeListener = l;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (listener != null && oldh != 0 && h != oldh) {
            listener.onScreenSizeChanged(h < oldh);
        }
        if (inputModeListener != null && oldh != 0 && h != oldh) {
            inputModeListener.onInputModeOpen(h < oldh);
        }
    }
}
