/*
 * Closes dialog 7 through GlobalUtil.safeDismissDialog and then calls the activity's
 * callBackClientCancel, so the dialog is gone before the cancel callback runs.
 */
package unnamed;

import android.view.View;

import com.baidu.android.pay.ui.BaseActivity;
import com.baidu.android.pay.util.GlobalUtil;

/**
 * Dialog(modeId=7) - 关闭对话框，回调取消<br>
 */
public class DialogDismiss7CancelListener implements View.OnClickListener {

    final BaseActivity activity;

    public DialogDismiss7CancelListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        GlobalUtil.safeDismissDialog(activity, 7);
        activity.callBackClientCancel();
    }
}
