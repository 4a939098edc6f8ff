/*
 * Builds its whole layout in code: a vertical column of title, message and a horizontal button row
 * that addButton fills. Callers create the dialog, add buttons, then show it. The cancel listener
 * is installed in the constructor and sets e when the dialog is cancelled.
 */
package com.bridetra.platform.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.MessageDialogCancelListener;

/**
 * The SDK's message dialog: a title, a message and a row of buttons. e is true once the user
 * has cancelled it (back key or outside touch).
 */
public class MessageDialog extends Dialog {
    public boolean e;
    private final LinearLayout buttons;

    public MessageDialog(Context context, String title, String message) {
        super(context);
        // Must come before setContentView, as Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 16 dp in pixels, used for the outer padding and for the space above and below the
        // message.
        int pad = com.bridetra.platform.util.DensityUtil.dipToPx(context, 16);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(pad, pad, pad, pad);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(18);
        layout.addView(titleView);
        TextView messageView = new TextView(context);
        messageView.setText(message);
        messageView.setPadding(0, pad, 0, pad);
        layout.addView(messageView);
        buttons = new LinearLayout(context);
        layout.addView(buttons);
        setContentView(layout);
        // A Dialog keeps a single cancel listener, so a later setOnCancelListener replaces this
        // one.
        setOnCancelListener(new MessageDialogCancelListener(this));
    }

    /** Adds a button with the given text and click listener. */
    public Button addButton(String text, android.view.View.OnClickListener listener) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setOnClickListener(listener);
        // Width 0 with weight 1 gives every button an equal share of the row, however many there
        // are.
        buttons.addView(button, new LinearLayout.LayoutParams(0, -2, 1));
        return button;
    }
}
