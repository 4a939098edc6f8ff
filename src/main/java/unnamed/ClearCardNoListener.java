/*
 * Click listener that empties the activity's mCardNo field by setting its text to an empty string.
 */
package unnamed;

import android.view.View;

import com.baidu.android.pay.ui.BindBaseActivity;

public class ClearCardNoListener implements View.OnClickListener {

	final BindBaseActivity activity;
	
	public ClearCardNoListener(BindBaseActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.mCardNo.setText("");
	}

}
