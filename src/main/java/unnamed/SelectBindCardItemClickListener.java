/*
 * Row click handler for the bound-card list: it stores the clicked position as the selection,
 * redraws the list so the selection mark moves, then updates the pay channel from the stored
 * selection.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.baidu.android.pay.ui.SelectBindCardActivity;

public class SelectBindCardItemClickListener implements AdapterView.OnItemClickListener {
	final SelectBindCardActivity activity;
	public SelectBindCardItemClickListener(SelectBindCardActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		SelectBindCardActivity.setSelected(activity, position);
		SelectBindCardActivity.getAdapter(activity).notifyDataSetChanged();
		SelectBindCardActivity.updatePayChannel(activity, SelectBindCardActivity.getSelected(activity));
	}
}
