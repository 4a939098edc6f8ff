/*
 * Click listener that empties the activity's mTrueName field by setting its text to an empty
 * string.
 */
package unnamed;

import android.view.View;

import com.baidu.android.pay.ui.BindBaseActivity;

public class ClearTrueNameListener implements View.OnClickListener {

	final BindBaseActivity activity;
	
	public ClearTrueNameListener(BindBaseActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.mTrueName.setText("");
	}

}
