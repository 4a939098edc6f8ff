/*
 * Closes dialog 7 through GlobalUtil.safeDismissDialog on click and does nothing more; unlike the
 * cancel variant it sends no callback to the client.
 */
package unnamed;

import android.view.View;

import com.baidu.android.pay.ui.BaseActivity;
import com.baidu.android.pay.util.GlobalUtil;

/**
 * Dialog(modeId=7) - 关闭对话框<br>
 */
public class DialogDismiss7Listener implements View.OnClickListener {

    final BaseActivity activity;

    public DialogDismiss7Listener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        GlobalUtil.safeDismissDialog(activity, 7);
    }
}
