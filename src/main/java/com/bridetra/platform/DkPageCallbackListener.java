/*
 * Keeps at most one ad page dialog open: showAdPage builds an AdPageDialog with its view and the
 * listener, stores it in adDialogView and raises isShowing before showing it.
 */
package com.bridetra.platform;

import android.app.Dialog;
import android.content.Context;

import unnamed.AdPageDialog;
import unnamed.AdPageDialogView;

/**
 * Shows the platform's full-screen ad page in a dialog; the listener hears when the player has
 * left it (close button or back).
 */
public class DkPageCallbackListener {
    public static Dialog adDialogView;
    public static boolean isShowing;

    public static abstract class AdPageListener {
        protected final Context context;

        public AdPageListener(Context context) {
            this.context = context;
        }

        public abstract void onComplete();
    }

    public static void showAdPage(Context context, AdPageListener listener) {
        // Nothing in this class resets isShowing, so another ad page can open only after other
        // code clears the flag.
        if (isShowing) {
            return;
        }
        AdPageDialog dialog = new AdPageDialog(listener, context);
        dialog.a(new AdPageDialogView(listener, context));
        adDialogView = dialog;
        isShowing = true;
        dialog.show();
    }
}
