/*
 * On click, dismisses dialog 17 and opens the phone dialer filled in with the number that d.a.i
 * returns for ebpay_help_phone_no.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.baidu.android.pay.ui.PwdPayActivity;
import com.baidu.android.pay.util.GlobalUtil;

public class HelpCallClickListener implements View.OnClickListener {

	final PwdPayActivity activity;
	
	public HelpCallClickListener(PwdPayActivity activity) {
		this.activity = activity;
	}


	@Override
	public void onClick(View v) {
		GlobalUtil.safeDismissDialog(activity, 17);
		Intent intent;
		// ACTION_DIAL fills in the dialer without placing the call, so the user still has to
		// confirm it.
		intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"
				+ com.baidu.android.pay.d.a.i(activity,
						"ebpay_help_phone_no")));
		activity.startActivity(intent);
	}

}
