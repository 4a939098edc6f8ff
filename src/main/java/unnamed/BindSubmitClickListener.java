/*
 * Click listener that calls the activity's doPay only when isFormValid returns true; otherwise the
 * click does nothing.
 */
package unnamed;

import android.view.View;

import com.baidu.android.pay.ui.BindBaseActivity;

public class BindSubmitClickListener implements View.OnClickListener {

	final BindBaseActivity activity;
	
	public BindSubmitClickListener(BindBaseActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		if (activity.isFormValid()) {
			activity.doPay();
		}
	}

}
