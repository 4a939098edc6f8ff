/*
 * Shows a score tip on BindFirstActivity. When what is -57344, the ScoreTipResponse is read from
 * the message data. If its score_tip is not empty, the ebpay_score_tip view is made visible and
 * given that text. Other what values, missing data or an empty tip leave the view as it was.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.baidu.android.pay.d.a;
import com.baidu.android.pay.model.ScoreTipResponse;
import com.baidu.android.pay.ui.BindFirstActivity;

public class ScoreTipHandler extends Handler {

	final BindFirstActivity activity;
	
	public ScoreTipHandler(BindFirstActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);

		switch (msg.what) {
		case -57344:
			ScoreTipResponse scoreTip;
            if (msg.getData() != null) {
                scoreTip = (ScoreTipResponse) msg.getData().getSerializable(
                        "extra_pay_result");
                if(scoreTip != null){
                    if(!TextUtils.isEmpty(scoreTip.content.score_tip)){
                        // The view id is resolved by name through a.a twice, once for visibility
                        // and once for the text.
                        activity.findViewById(a.a(activity,
                                "ebpay_score_tip")).setVisibility(View.VISIBLE);
                        ((TextView) activity.findViewById(a.a(activity,
                                "ebpay_score_tip")))
                                .setText(scoreTip.content.score_tip);
                    }
                }
            }
			break;
		default:
			break;
		}
	}
}
