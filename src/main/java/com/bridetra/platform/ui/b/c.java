/*
 * Shows the platform's dialogs through the inherited DialogManager calls and adds its own message
 * dialogs. The public fields d and e hold button actions and are cleared each time such a dialog
 * is made, so callers set them after the call returns. Buttons read them at click time, so a newer
 * dialog's actions also serve an older one still open.
 */
package com.bridetra.platform.ui.b;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import com.bridetra.platform.ui.dialog.DialogManager;

/**
 * DialogManager under its short name (its one instance), with the two-button dialogs whose
 * buttons run the actions d (first) and e (second) set after the dialog is shown.
 */
public class c extends DialogManager {
    public c$a d;
    public c$b e;

    /**
     * Casts the shared DialogManager instance, so that instance must be a c.
     */
    public static c d() {
        return (c) getInstance();
    }

    public void a(Activity activity) {
        attach(activity);
    }

    /** Offers to install the helper app ver from url. */
    public void b(String msg, String url, String ver) {
        showInstallDialog(msg, url, ver);
    }

    /** Hides the progress dialog. */
    public void e() {
        hideProgress();
    }

    /** The session-expired (1004) dialog. */
    public void f() {
        showErrorDialog();
    }

    /** A notice with an OK button; cancelable says whether back closes it. */
    public void a(boolean cancelable, String title, String msg, Object tag) {
        // The OK text comes from Android's own resources, so it follows the device language.
        Dialog dialog = showMessage(title, msg, getContext(this).getString(android.R.string.ok));
        dialog.setCancelable(cancelable);
    }

    /** A failure whose first button runs d (retry) and whose second closes it. */
    public void a(String title, String msg, String retry) {
        // Cleared first, so a retry action left from an earlier dialog never runs here.
        d = null;
        final com.bridetra.platform.view.MessageDialog dialog = new com.bridetra.platform.view.MessageDialog(getContext(this), title, msg);
        dialog.addButton(retry, new View.OnClickListener() {
            public void onClick(View v) {
                // Dismissed before d runs, so the retry starts with this dialog already gone.
                dialog.dismiss();
                if (d != null) {
                    d.a();
                }
            }
        });
        dialog.addButton(getContext(this).getString(android.R.string.cancel), new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /** A dialog of width w and height h whose buttons run d (first) and e (second). */
    public Dialog a(String title, String msg, String first, String second, int x, int w, int y, int h) {
        d = null;
        e = null;
        // Neither button dismisses and back is disabled below, so the dialog stays until an action
        // or the caller closes it through the returned Dialog.
        com.bridetra.platform.view.MessageDialog dialog = new com.bridetra.platform.view.MessageDialog(getContext(this), title, msg);
        dialog.addButton(first, new View.OnClickListener() {
            public void onClick(View v) {
                if (d != null) {
                    d.a();
                }
            }
        });
        dialog.addButton(second, new View.OnClickListener() {
            public void onClick(View v) {
                if (e != null) {
                    e.a();
                }
            }
        });
        dialog.setCancelable(false);
        dialog.show();
        // Sized after show(). A w or h of 0 or less falls back to WRAP_CONTENT, so i()'s 0 lets
        // the content set the height.
        dialog.getWindow().setLayout(w > 0 ? w : ViewGroup.LayoutParams.WRAP_CONTENT, h > 0 ? h : ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    /** Dialog width: 4/5 of the screen's shorter side. */
    public int h() {
        android.util.DisplayMetrics metrics = getContext(this).getResources().getDisplayMetrics();
        // On a 1080 by 1920 screen the shorter side is 1080; times 4 gives 4320, over 5 gives 864
        // pixels.
        return Math.min(metrics.widthPixels, metrics.heightPixels) * 4 / 5;
    }

    /** Dialog height: unset, the content decides. */
    public int i() {
        return 0;
    }
}
