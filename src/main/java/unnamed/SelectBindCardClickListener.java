/*
 * Click handler that starts adding a new card on the bind-card selection screen through the
 * activity's addNewCard.
 */
package unnamed;

import android.view.View;

import com.baidu.android.pay.ui.SelectBindCardActivity;

public class SelectBindCardClickListener implements View.OnClickListener {
	final SelectBindCardActivity activity;
	public SelectBindCardClickListener(SelectBindCardActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		SelectBindCardActivity.addNewCard(activity);
	}
}
