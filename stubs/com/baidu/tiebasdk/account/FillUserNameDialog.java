// Stands in for the forum SDK's fill-in-user-name dialog (outside code): a name field, a check
// button and a confirm button, each with its progress view, an error line and the suggested
// names (a tap puts one in the field). Check runs the project's NameAvailabilityTask, confirm its
// LoginTask; cancelling the dialog cancels both.
package com.baidu.tiebasdk.account;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.baidu.tiebasdk.util.NetWork;
import com.telvavio.plus.R;

import java.util.List;

import unnamed.LoginTask;
import unnamed.NameAvailabilityTask;

public class FillUserNameDialog {
    public interface Callback {
        void onSuccess(AccountData account);
    }

    private final Context context;
    private final AccountData account;
    private final Callback callback;
    public final Dialog dialog;
    public final EditText nameEdit;
    public final TextView errorText;
    public final LinearLayout suggestions;
    private final Button checkButton, confirmButton;
    private final ProgressBar checkProgress, confirmProgress;
    private NameAvailabilityTask checkTask;
    private LoginTask confirmTask;

    public FillUserNameDialog(Context context, AccountData account, Callback callback) {
        this.context = context;
        this.account = account;
        this.callback = callback;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        nameEdit = new EditText(context);
        nameEdit.setHint(R.string.tieba_name_hint);
        layout.addView(nameEdit);
        checkButton = new Button(context);
        checkButton.setText(R.string.tieba_name_check);
        layout.addView(checkButton);
        checkProgress = new ProgressBar(context);
        checkProgress.setVisibility(View.GONE);
        layout.addView(checkProgress);
        errorText = new TextView(context);
        layout.addView(errorText);
        suggestions = new LinearLayout(context);
        suggestions.setOrientation(LinearLayout.VERTICAL);
        layout.addView(suggestions);
        confirmButton = new Button(context);
        confirmButton.setText(R.string.tieba_name_confirm);
        layout.addView(confirmButton);
        confirmProgress = new ProgressBar(context);
        confirmProgress.setVisibility(View.GONE);
        layout.addView(confirmProgress);
        checkButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                checkTask = new NameAvailabilityTask(FillUserNameDialog.this, NetWork.CHECK_NAME_URL, nameEdit.getText().toString());
                checkTask.execute();
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                confirmTask = new LoginTask(FillUserNameDialog.this, NetWork.FILL_NAME_URL, nameEdit.getText().toString());
                confirmTask.execute();
            }
        });
        dialog = new Dialog(context);
        dialog.setTitle(R.string.tieba_name_title);
        dialog.setContentView(layout);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface d) {
                if (checkTask != null)
                    checkTask.cancel();
                if (confirmTask != null)
                    confirmTask.cancel();
            }
        });
    }

    public void show() { dialog.show(); }

    public void closeDialog() { dialog.dismiss(); }

    public void showSuggestedNames(List<String> names) {
        suggestions.removeAllViews();
        for (final String name : names) {
            TextView item = new TextView(context);
            item.setText(name);
            item.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    nameEdit.setText(name);
                }
            });
            suggestions.addView(item);
        }
        suggestions.setVisibility(View.VISIBLE);
    }

    public void hideSuggestedNames() { suggestions.setVisibility(View.GONE); }

    public static AccountData getAccountData(FillUserNameDialog d) { return d.account; }
    public static Context getContext(FillUserNameDialog d) { return d.context; }
    public static Callback getCallback(FillUserNameDialog d) { return d.callback; }
    public static View getConfirmProgressView(FillUserNameDialog d) { return d.confirmProgress; }
    public static View getConfirmButton(FillUserNameDialog d) { return d.confirmButton; }
    public static View getCheckProgressView(FillUserNameDialog d) { return d.checkProgress; }
    public static View getCheckButton(FillUserNameDialog d) { return d.checkButton; }
    public static void setConfirmTask(FillUserNameDialog d, LoginTask task) { d.confirmTask = task; }
    public static void setCheckTask(FillUserNameDialog d, NameAvailabilityTask task) { d.checkTask = task; }
    public static void setErrorText(FillUserNameDialog d, String text) { d.errorText.setText(text); }
}
