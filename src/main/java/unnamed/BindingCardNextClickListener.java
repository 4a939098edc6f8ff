/*
 * Does the same work as the binding-card click listener. When h(activity) is false,
 * setBindingCards gets index g(activity). Otherwise an incomplete entry at that index goes to a()
 * and opens dialog 15, and a complete entry triggers i() followed by l().
 */
package unnamed;

import android.view.View;

import com.baidu.android.pay.ui.PwdPayActivity;
import com.baidu.android.pay.util.GlobalUtil;

public class BindingCardNextClickListener implements View.OnClickListener {

	final PwdPayActivity activity;
	
	public BindingCardNextClickListener(PwdPayActivity activity) {
		this.activity = activity;
	}


	@Override
	public void onClick(View v) {
		if (!PwdPayActivity.h(activity)) {
			activity.setBindingCards(PwdPayActivity.g(activity));
		} else {
			if(!PwdPayActivity.f(activity)[PwdPayActivity.g(activity)].isCompled()){
				PwdPayActivity.a(activity, PwdPayActivity.f(activity)[PwdPayActivity.g(activity)]);
				GlobalUtil.safeShowDialog(activity, 15, "");
			}else{	
				PwdPayActivity.i(activity);
				PwdPayActivity.l(activity);
			}
		}
	}

}
