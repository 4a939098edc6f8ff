/*
 * Click listener that passes its BaseActivity and the id 9 to GlobalUtil.safeDismissDialog; the
 * clicked view is ignored.
 */
package unnamed;

import android.view.View;

import com.baidu.android.pay.ui.BaseActivity;
import com.baidu.android.pay.util.GlobalUtil;

/**
 * Dialog(ModeId=9) - 关闭对话框
 */
public class DialogDismiss9ConfirmListener implements View.OnClickListener {

    /**
     * Passed unchanged to safeDismissDialog on every click.
     */
    final BaseActivity activity;

    public DialogDismiss9ConfirmListener(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Same behaviour as DialogDismiss9Listener: it only closes dialog 9, with no client callback.
     */
    @Override
    public void onClick(View v) {
        GlobalUtil.safeDismissDialog(activity, 9);
    }
}
