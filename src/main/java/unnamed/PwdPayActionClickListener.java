/*
 * Forwards a click to the static j(activity) on PwdPayActivity and ignores which view was clicked.
 */
package unnamed;

import android.view.View;

import com.baidu.android.pay.ui.PwdPayActivity;

public class PwdPayActionClickListener implements View.OnClickListener {

	final PwdPayActivity activity;
	
	public PwdPayActionClickListener(PwdPayActivity activity) {
		this.activity = activity;
	}


	@Override
	public void onClick(View v) {
		PwdPayActivity.j(activity);
	}

}
