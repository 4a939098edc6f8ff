/*
 * Click listener that empties the activity's mIdCard field by setting its text to an empty string.
 */
package unnamed;

import android.view.View;

import com.baidu.android.pay.ui.BindBaseActivity;

public class ClearIdCardListener implements View.OnClickListener {

	final BindBaseActivity activity;
	
	public ClearIdCardListener(BindBaseActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.mIdCard.setText("");
	}

}
