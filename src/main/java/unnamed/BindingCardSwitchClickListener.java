/*
 * On click, calls setBindingCards with index g(activity) when h(activity) is false. Otherwise it
 * only calls i(activity), without checking whether the selected entry is complete.
 */
package unnamed;

import android.view.View;

import com.baidu.android.pay.ui.PwdPayActivity;

public class BindingCardSwitchClickListener implements View.OnClickListener {

	final PwdPayActivity activity;
	
	public BindingCardSwitchClickListener(PwdPayActivity activity) {
		this.activity = activity;
	}


	@Override
	public void onClick(View v) {
		if (!PwdPayActivity.h(activity)) {
			activity.setBindingCards(PwdPayActivity.g(activity));
		} else {
			PwdPayActivity.i(activity);
		}
	}

}
