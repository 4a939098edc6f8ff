/*
 * Forwards a click to onTipBottomRightClick on the SMS screen activity and ignores which view was
 * clicked.
 */
package unnamed;

import android.view.View;

import com.baidu.android.pay.ui.PwdPaySmsActivity;

public class PwdPaySmsTipClickListener implements View.OnClickListener {

	final PwdPaySmsActivity activity;
	
	public PwdPaySmsTipClickListener(PwdPaySmsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onTipBottomRightClick();
	}

}
