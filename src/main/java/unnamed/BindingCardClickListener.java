/*
 * On click, calls setBindingCards with index g(activity) when h(activity) is false. Otherwise it
 * looks up entry f(activity)[g(activity)]: if that entry is not complete, it is passed to a() and
 * dialog 15 is shown; if it is complete, i() and then l() run.
 */
package unnamed;

import android.view.View;

import com.baidu.android.pay.ui.PwdPayActivity;
import com.baidu.android.pay.util.GlobalUtil;

public class BindingCardClickListener implements View.OnClickListener {

	final PwdPayActivity activity;
	
	public BindingCardClickListener(PwdPayActivity activity) {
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
