/*
 * Shows and tracks the SDK's dialogs from one shared object over whichever activity was last
 * attached. Every dialog is a MessageDialog built over that activity, with button listeners that
 * receive this manager. Confirm-style dialogs read their actions from the shared notifyCallback
 * and dismissCallback fields, which the showing method sets right after showConfirm returns.
 * Progress goes through a main-looper handler: showProgress first clears what hideProgress clears,
 * then posts a new task. attach must come before any show call.
 */
package com.bridetra.platform.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import com.bridetra.platform.util.ResourceUtil;
import com.bridetra.platform.view.MessageDialog;
import com.bridetra.platform.widget.LoadingDialog;

import unnamed.DialogCancelCallback;
import unnamed.DialogDismissCallback;
import unnamed.DismissAndNotifyOnClickListener;
import unnamed.DismissOnClickListener;
import unnamed.HelperInstallClickListener;
import unnamed.MessageDismissOnClickListener;
import unnamed.NotifyOnClickListener;
import unnamed.ProgressDialogTask;
import unnamed.WifiSettingsCallback;

/**
 * The SDK's dialogs over the attached activity: progress, session expired (1004), no network,
 * installing the helper app and a prize exchanged through it.
 */
public class DialogManager {
    public interface ConfirmAction {
        void onAction();
    }

    public interface CancelAction {
        void onAction();
    }

    /**
     * getInstance always returns this one object, so all callers share the attached activity, the
     * progress dialog and the callbacks below.
     */
    private static final DialogManager instance = new com.bridetra.platform.ui.b.c();
    /**
     * Bound to the main looper, so posted progress tasks run on the UI thread; hideProgress clears
     * everything posted here.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set by attach and used by every dialog and text lookup, so it must be set before the first
     * show call.
     */
    private Activity activity;
    /**
     * The last no-network dialog, kept so showNoNetworkDialog can tell whether one is still up.
     */
    private MessageDialog networkDialog;
    /**
     * The progress dialog on screen, or null; hideProgress dismisses and clears it.
     */
    public LoadingDialog progressDialog;
    public DialogInterface.OnKeyListener keyListener;
    public DialogInterface.OnCancelListener cancelListener;
    /** Runs after the dialog's second button closed it. */
    public CancelAction dismissCallback;
    /** Runs on the dialog's first button; the dialog stays. */
    public ConfirmAction notifyCallback;

    public static DialogManager getInstance() {
        return instance;
    }

    /**
     * Static access to the attached activity; null before attach.
     */
    public static Context getContext(DialogManager manager) {
        return manager.activity;
    }

    public void attach(Activity activity) {
        this.activity = activity;
    }

    public void setActivity(Activity activity) {
        attach(activity);
    }

    /**
     * Looks the string up by resource name in the host app; a name with no resource gives id 0,
     * for which getString throws Resources.NotFoundException.
     */
    private String text(String name) {
        return activity.getString(ResourceUtil.getStringId(activity, name));
    }

    /** Shows the progress dialog with msg in place of any shown one. */
    public void showProgress(boolean cancelable, String msg) {
        // Hiding first closes the shown dialog and drops any task still queued, so only this
        // call's task runs.
        hideProgress();
        // The task runs later on the main thread with cancelable and msg.
        handler.post(new ProgressDialogTask(this, cancelable, msg));
    }

    public void hideProgress() {
        // A progress dialog still waiting to be shown is dropped too.
        handler.removeCallbacksAndMessages(null);
        // After the first call the field is null, so a second call only clears the queue.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * A dialog whose first button runs notifyCallback (the dialog stays) and whose second
     * button, when cancelText is not null, closes it and runs dismissCallback. The caller sets
     * both callbacks for the dialog it gets back.
     */
    public MessageDialog showConfirm(String title, String msg, String confirmText, String cancelText) {
        MessageDialog dialog = new MessageDialog(activity, title, msg);
        dialog.addButton(confirmText, new NotifyOnClickListener(this));
        if (cancelText != null) {
            // A null cancelText gives a one-button dialog, which is what showErrorDialog relies
            // on.
            dialog.addButton(cancelText, new DismissAndNotifyOnClickListener(this, dialog));
        }
        dialog.show();
        // Returned so the caller can set its callbacks; notifyCallback and dismissCallback are
        // single fields, so each new confirm's caller overwrites those set for the one before.
        return dialog;
    }

    /** No network: the first button opens the Wi-Fi settings. Shown once while it stays open over the activity. */
    public void showNoNetworkDialog() {
        // Returns early only when the kept dialog is still showing and belongs to the current
        // activity; after attaching another activity, a new dialog is shown even if the old one is
        // up.
        if (networkDialog != null && networkDialog.isShowing() && networkDialog.getOwnerActivity() == activity) {
            return;
        }
        // Kept in networkDialog for the next call's check.
        MessageDialog dialog = networkDialog = showConfirm(text("dk_dialog_network_title"), text("dk_dialog_network_msg"), text("dk_btn_settings"), text("dk_btn_cancel"));
        // The owner is recorded so the check above can compare it with the activity attached at
        // that later time.
        dialog.setOwnerActivity(activity);
        // Assigned after the dialog is shown; a button press can only come later, from the main
        // thread, so both callbacks are in place by then.
        notifyCallback = new WifiSettingsCallback(this);
        dismissCallback = new DialogDismissCallback(this, dialog);
    }

    /** The platform answered 1004: the session has expired; the game is told to log in again (2005). */
    public void showErrorDialog() {
        // Closes any progress dialog and drops queued progress tasks, so none appears over or
        // after this dialog.
        hideProgress();
        MessageDialog dialog = showConfirm(text("dk_dialog_session_title"), text("dk_dialog_session_msg"), text("dk_btn_ok"), null);
        notifyCallback = new DialogCancelCallback(this, dialog);
        // The game is told as soon as the dialog appears, not when OK is pressed.
        com.bridetra.platform.DKProCallbackListener.onSuspendWindowChangeUser(com.bridetra.platform.config.ConfigManager.getInstance().a(2005));
    }

    public void dismiss() {
        // Same result as showErrorDialog: progress hidden, session dialog shown, game notified.
        showErrorDialog();
    }

    /** A notice with one button that closes it. */
    public Dialog showMessage(String title, String msg, String button) {
        MessageDialog dialog = new MessageDialog(activity, title, msg);
        // The listener gets the dialog so that the single button can close it.
        dialog.addButton(button, new MessageDismissOnClickListener(this, dialog));
        dialog.show();
        return dialog;
    }

    /** A prize card was exchanged through the helper app; the confirm opens My cards. */
    public void showExchangeDialog(com.bridetra.platform.view.user.UserConstants userView) {
        MessageDialog dialog = new MessageDialog(activity, text("dk_dialog_exchange_title"), text("dk_dialog_exchange_msg"));
        // Its listener gets userView and the dialog; with no cancel button, back or an outside
        // touch is the only other way to close it.
        dialog.addButton(text("dk_user_cards"), new unnamed.ConfirmOnClickListener(this, userView, dialog));
        dialog.show();
    }

    /** Offers to install the helper app pkg, downloading it from url when needed. */
    public void showInstallDialog(String msg, String url, String pkg) {
        MessageDialog dialog = new MessageDialog(activity, text("dk_dialog_install_title"), msg);
        // pkg, url and the dialog go to the install listener; the second button only closes the
        // dialog.
        dialog.addButton(text("dk_btn_install"), new HelperInstallClickListener(this, pkg, url, dialog));
        dialog.addButton(text("dk_btn_cancel"), new DismissOnClickListener(this, dialog));
        dialog.show();
    }
}
