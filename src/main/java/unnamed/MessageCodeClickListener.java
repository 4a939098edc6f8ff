/*
 * Click listener that calls getMessageCode on the activity each time the view is clicked.
 */
package unnamed;

import android.view.View;

import com.baidu.android.pay.ui.BindBaseActivity;

public class MessageCodeClickListener implements View.OnClickListener {

	final BindBaseActivity activity;
	
	public MessageCodeClickListener(BindBaseActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.getMessageCode();
	}

}
