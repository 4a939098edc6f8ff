/*
 * Reacts to the GetCardInfoResponse delivered to BindFirstActivity and moves the bind flow to its
 * next screen, writing into the activity's shared mBindInfo on the way. Dialog 1 is dismissed
 * first for every message. When what is -57344, the response's bank info, the activity's card
 * number and the card type are stored. An extras Bundle is then built from the activity's intent,
 * and one of three next activities is chosen from the card type, the user, the bind origin and the
 * CVV and date checks. When what is -57345 and arg2 is 100010, the message text is shown in dialog
 * 3. Every other message goes to BaseHandler.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Message;

import com.baidu.android.pay.model.GetCardInfo;
import com.baidu.android.pay.model.GetCardInfoResponse;
import com.baidu.android.pay.ui.BindFirstActivity;
import com.baidu.android.pay.ui.BindSecondActivity;
import com.baidu.android.pay.ui.BindSecondCredit2Activity;
import com.baidu.android.pay.ui.BindSecondCreditAcitvity;
import com.baidu.android.pay.ui.BaseHandler;
import com.baidu.android.pay.util.GlobalUtil;

@SuppressLint("HandlerLeak")
public class BindFirstHandler extends BaseHandler {

	final BindFirstActivity activity;
	
	public BindFirstHandler(BindFirstActivity activity) {
		super(activity);
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
        // Stays empty unless the message carries a String, and only the 100010 branch reads it.
        String resultMsg = "";
        if(msg.obj instanceof String){
            resultMsg = (String)msg.obj;
        }
        // Runs before the switch, so dialog 1 closes even for messages that end up in BaseHandler.
        GlobalUtil.safeDismissDialog(activity, 1);
        switch (msg.what) {
            case -57344:
                GetCardInfoResponse cir = (GetCardInfoResponse) msg.getData()
                        .getSerializable("extra_pay_result");
                // With no response or no content, nothing is stored and no activity starts, so the
                // message is dropped without feedback.
                if (cir != null && cir.content != null) {
                    activity.mBindInfo.setmBankInfo(cir.content);
                    if (cir.content.card_info != null) {
                        BindFirstActivity.a(activity, cir.content.card_info.card_type);
                    }
                    // The card number comes from the activity's own mCardNoText, not from the
                    // response.
                    activity.mBindInfo.setmBankCard(activity.mCardNoText);
                    // 重设银行卡类型
                    if (cir.content.card_info != null) {
                        GetCardInfo.CardInfo cardInfo = cir.content.card_info;
                        // Extends the launching intent's extras so earlier keys carry over to the
                        // next screen; a fresh Bundle is made only when the intent had none.
                        Bundle bundle = activity.getIntent().getExtras();
                        if (bundle == null) {
                            bundle = new Bundle();
                        }
                        bundle.putBoolean("bind_pwd", activity.tobeActiveSetPwd);
                        bundle.putSerializable("deliver_bind_info",
                                activity.mBindInfo);
                        activity.mBindInfo.setBankType(cir.content.card_info.card_type);
                        
                        // Card type 1 with origin 5, a mobile password and both CVV and date
                        // present copies those two values and starts BindSecondCredit2Activity
                        // directly, with is_bind_from_first set. Card type 1 with any check
                        // failing starts BindSecondCreditAcitvity for a result with request code
                        // 0.
                        if(cardInfo.card_type==1){
                            if (activity.mUser == null) {
                                activity.finish();
                                // Returns before any Bundle is handed on, so no next screen
                                // starts.
                                return;
                            }
                            if (activity.mUser != null
                                    && activity.mUser.hasMobilePwd()
                                    && (activity.mBindInfo.getmBindFrom() == 2 
                                    || activity.mBindInfo.getmBindFrom() == 5)
                            		&& BindFirstActivity.a(activity).hasCvv()
                            		&& BindFirstActivity.a(activity).hasDate()
                                    ) {
                            	activity.mBindInfo.setmCvv(BindFirstActivity.a(activity).verify_code);
                            	activity.mBindInfo.setmValidDate(BindFirstActivity.a(activity).valid_date);
                                bundle.putBoolean("is_bind_from_first", true);
                                activity.startActivityWithExtras(bundle, BindSecondCredit2Activity.class);
                            } else {
                                activity.startActivityForResultWithExtras(bundle, BindSecondCreditAcitvity.class, 0);
                            }
                        } else {
                            // Every card type other than 1 goes to BindSecondActivity, also with
                            // request code 0.
                            activity.startActivityForResultWithExtras(bundle, BindSecondActivity.class, 0);
                        }
                    }
                }
                break;
            case -57345:
                switch(msg.arg2){
                // mDialogMsg is set to the message text first, then dialog 3 is shown with an
                // empty string argument.
                case 100010:
                    activity.mDialogMsg = resultMsg;
                    GlobalUtil.safeShowDialog(activity, 3, "");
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
