/*
 * Click listener that forwards every click to the activity's onTipBottomRightClick, whichever view
 * was clicked.
 */
package unnamed;

import android.view.View;

import com.baidu.android.pay.ui.BindBaseActivity;

public class TipBottomRightClickListener implements View.OnClickListener {

	final BindBaseActivity activity;
	
	public TipBottomRightClickListener(BindBaseActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.onTipBottomRightClick();
	}

}
