/*
 * Closes dialog 4 through GlobalUtil.safeDismissDialog and then calls the activity's
 * callBackClientCancel, so the dialog is gone before the cancel callback runs.
 */
package unnamed;

import android.view.View;

import com.baidu.android.pay.ui.BaseActivity;
import com.baidu.android.pay.util.GlobalUtil;

/**
 * Dialog(modeId=4) - 关闭对话框，回调取消<br>
 */
public class DialogDismiss4CancelListener implements View.OnClickListener {

    final BaseActivity activity;

    public DialogDismiss4CancelListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        GlobalUtil.safeDismissDialog(activity, 4);
        activity.callBackClientCancel();
    }
}
