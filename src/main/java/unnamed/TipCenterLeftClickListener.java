/*
 * Click listener that hands each click to onTipCenterLeftClick on the activity without dismissing
 * any dialog.
 */
package unnamed;

import android.view.View;

import com.baidu.android.pay.ui.BindBaseActivity;

public class TipCenterLeftClickListener implements View.OnClickListener {

	final BindBaseActivity activity;
	
	public TipCenterLeftClickListener(BindBaseActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.onTipCenterLeftClick();
	}

}
