// Stands in for the pay center's dialog frame (outside code, not rebuilt here): a dialog whose
// close button dismisses it.
package com.baidu.bdgame.sdk.obf;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import unnamed.PayDialogCloseClickListener;

public class gf extends Dialog {
    gf(Context context, int layout, int close) {
        super(context);
        setContentView(layout);
        findViewById(close).setOnClickListener(new PayDialogCloseClickListener(this));
    }
}
