/*
 * Checked-change listener that ignores which button changed and its new state, and calls checkNext
 * on the activity after every toggle.
 */
package unnamed;

import android.widget.CompoundButton;

import com.baidu.android.pay.ui.BindBaseActivity;

public class CheckNextChangeListener implements CompoundButton.OnCheckedChangeListener {

	final BindBaseActivity activity;
	
	public CheckNextChangeListener(BindBaseActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		activity.checkNext();
	}

}
