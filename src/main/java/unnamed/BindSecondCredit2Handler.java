/*
 * Reacts to the CheckCardInfoResponse delivered to BindSecondCredit2Activity. Dialog 1 is
 * dismissed first. When what is -57344, the SMS flag and pattern from the response are copied into
 * mBindInfo. That object and the bind_pwd flag are then put into the intent's extras, and
 * BindThirdActivity starts for a result with request code 0. When what is -57345 and arg2 is
 * 10007, the message text is shown as a toast; everything else goes to BaseHandler.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Message;

import com.baidu.android.pay.model.CheckCardInfoResponse;
import com.baidu.android.pay.ui.BindSecondCredit2Activity;
import com.baidu.android.pay.ui.BindThirdActivity;
import com.baidu.android.pay.ui.BaseHandler;
import com.baidu.android.pay.util.GlobalUtil;

@SuppressLint("HandlerLeak")
public class BindSecondCredit2Handler extends BaseHandler {

	final BindSecondCredit2Activity activity;
	
	public BindSecondCredit2Handler(BindSecondCredit2Activity activity) {
		super(activity);
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
        GlobalUtil.safeDismissDialog(activity, 1);
        String resultMsg = "";
        if(msg.obj instanceof String){
            resultMsg = (String)msg.obj;
        }
        switch (msg.what) {
            case -57344:
                // The intent's own extras Bundle is extended in place rather than copied.
                Bundle bundle = activity.getIntent().getExtras();
                CheckCardInfoResponse ccr = (CheckCardInfoResponse) msg.getData()
                        .getSerializable("extra_pay_result");
                if (ccr != null && ccr.content != null) {
                    activity.mBindInfo.setmNeedSms(ccr.content.send_sms_by_bfb);
                    activity.mBindInfo.setRegEx(ccr.content.sms_pattern);
                }
                // Runs even when the response or its content is missing, so the next screen still
                // starts with whatever mBindInfo already held.
                bundle.putSerializable("deliver_bind_info", activity.mBindInfo);
                bundle.putBoolean("bind_pwd", activity.tobeActiveSetPwd);
                activity.startActivityForResultWithExtras(bundle, BindThirdActivity.class, 0);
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
