/*
 * Click listener for AbstractPayActivity that calls doPay only after isFormValid returns true.
 */
package unnamed;

import android.view.View;

import com.baidu.android.pay.ui.AbstractPayActivity;

public class PayButtonClickListener implements View.OnClickListener {

	final AbstractPayActivity activity;
	
	public PayButtonClickListener(AbstractPayActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		if (activity.isFormValid()) {
			activity.doPay();
		}
	}

}
