/*
 * Reacts to the CheckCardInfoResponse delivered to BindSecondActivity. After dismissing dialog 1,
 * a what of -57344 copies send_sms_by_bfb and sms_pattern into mBindInfo and logs the SMS flag. It
 * then starts BindThirdActivity with the intent's extras plus deliver_bind_info. Unlike the credit
 * variant, it adds no bind_pwd and does not ask for a result. A what of -57345 with arg2 10007
 * becomes a toast; all other messages go to BaseHandler.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Message;

import com.baidu.android.pay.model.CheckCardInfoResponse;
import com.baidu.android.pay.ui.BindSecondActivity;
import com.baidu.android.pay.ui.BindThirdActivity;
import com.baidu.android.pay.ui.BaseHandler;
import com.baidu.android.pay.util.GlobalUtil;
import com.baidu.android.pay.util.LogUtil;

@SuppressLint("HandlerLeak")
public class BindSecondHandler extends BaseHandler {

	final BindSecondActivity activity;
	
	public BindSecondHandler(BindSecondActivity activity) {
		super(activity);
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
        String resultMsg = "";
        if(msg.obj instanceof String){
            resultMsg = (String)msg.obj;
        }
        GlobalUtil.safeDismissDialog(activity, 1);
        switch (msg.what) {
            case -57344:
                CheckCardInfoResponse ccr = (CheckCardInfoResponse) msg.getData()
                        .getSerializable("extra_pay_result");
                if (ccr != null && ccr.content != null) {
                    LogUtil.logd("ccr.content.send_sms_by_bfb="
                            + ccr.content.send_sms_by_bfb);
                    activity.mBindInfo.setmNeedSms(ccr.content.send_sms_by_bfb);
                    activity.mBindInfo.setRegEx(ccr.content.sms_pattern);
                }
                // Logs what mBindInfo reports after the copy, so a missing response shows the
                // value it held before.
                LogUtil.logd("send_sms_by_bfb=" + activity.mBindInfo.isNeedCheckSms());
                Bundle bundle = activity.getIntent().getExtras();
                // The same Bundle object from the intent is extended in place before being passed
                // to the next activity.
                bundle.putSerializable("deliver_bind_info", activity.mBindInfo);
                activity.startActivityWithExtras(bundle, BindThirdActivity.class);
                break;
            case -57345:
                switch(msg.arg2){
                case 10007:
                    activity.toast(resultMsg);
                    break;
                default:
                    super.handleMessage(msg);
                    break;
                }
                break;
            default:
                super.handleMessage(msg);
                break;
        }
    }

}
