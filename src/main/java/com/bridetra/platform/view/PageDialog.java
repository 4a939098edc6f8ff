/*
 * A full-screen, title-less dialog whose single page view is set through a(View) and read back
 * through a().
 */
package com.bridetra.platform.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * Full-screen dialog that holds one page view.
 */
public class PageDialog extends Dialog {
    private View content;

    public PageDialog(Context context) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    public void a(View view) {
        content = view;
        setContentView(view);
    }

    public View a() {
        // null until a(View) has been called.
        return content;
    }
}
