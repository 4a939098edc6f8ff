/*
 * Passes each new checked state of a compound button to a(boolean) on the object that data.a.a()
 * returns.
 */
package unnamed;

import android.widget.CompoundButton;

import com.baidu.android.pay.ui.PwdPayActivity;

public class AgreementCheckListener implements CompoundButton.OnCheckedChangeListener {

	final PwdPayActivity activity;
	
	public AgreementCheckListener(PwdPayActivity activity) {
		this.activity = activity;
	}


	@Override
	public void onCheckedChanged(CompoundButton buttonView,
			boolean isChecked) {
		com.baidu.android.pay.data.a.a().a(isChecked);
	}

}
