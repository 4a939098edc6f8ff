/*
 * Uses the clicked view's tag as an index into f(activity). An incomplete entry goes to a() and
 * dialog 15 is shown. A complete one has its index stored through a(activity, temp), then i() and
 * l() run.
 */
package unnamed;

import android.view.View;

import com.baidu.android.pay.ui.PwdPayActivity;
import com.baidu.android.pay.util.GlobalUtil;

public class PwdInputClickListener implements View.OnClickListener {

	final PwdPayActivity activity;
	
	public PwdInputClickListener(PwdPayActivity activity) {
		this.activity = activity;
	}


	@Override
	public void onClick(View v) {
		// The tag must be a non-null Integer, or the cast or unboxing throws.
		int temp = (Integer) v.getTag();
		if (!PwdPayActivity.f(activity)[temp].isCompled()) {
			PwdPayActivity.a(activity, PwdPayActivity.f(activity)[temp]);
			GlobalUtil.safeShowDialog(activity, 15, "");
		} else {
			PwdPayActivity.a(activity, temp);
			PwdPayActivity.i(activity);
			PwdPayActivity.l(activity);
		}
	}

}
