/*
 * Builds a dialog with no title whose content is a centred vertical column: a LoadingBar above one
 * line of text. The layout is made once in the constructor, and showMessage() only swaps that text
 * and shows the dialog.
 */
package com.bridetra.platform.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bridetra.platform.view.LoadingBar;

/**
 * Progress dialog: the loading bar with a message under it.
 */
public class LoadingDialog extends Dialog {
    private final TextView message;

    public LoadingDialog(Context context) {
        super(context);
        // Window features must be requested before setContentView below, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // The padding is 16 dp, converted to pixels for this screen.
        int pad = com.bridetra.platform.util.DensityUtil.dipToPx(context, 16);
        layout.setPadding(pad, pad, pad, pad);
        layout.addView(new LoadingBar(context));
        message = new TextView(context);
        layout.addView(message);
        setContentView(layout);
    }

    public void showMessage(String text) {
        message.setText(text);
        show();
    }
}
