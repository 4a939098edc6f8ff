/*
 * On click closes dialog 3 and reports an error with code 1 to the client through
 * callBackClientError, passing the activity's pay content.
 */
package unnamed;

import android.view.View;

import com.baidu.android.pay.model.PayStateContent;
import com.baidu.android.pay.ui.BasePayActivity;
import com.baidu.android.pay.util.GlobalUtil;

/**
 * Dialog(modeId=3) - 关闭对话框，回调支付错误
 */
public class PayErrorClickListener implements View.OnClickListener {

    final BasePayActivity activity;

    public PayErrorClickListener(BasePayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        GlobalUtil.safeDismissDialog(activity, 3);

        // When no content exists yet, a new PayStateContent carrying only the order number is
        // stored on the activity, so the callback never receives null.
        if (activity.mPayContent == null) {
            activity.mPayContent = new PayStateContent();
            activity.mPayContent.order_no = activity.mOrderNo;
        }

        // 回调支付错误
        activity.callBackClientError(1, activity.mPayContent);
    }

}
