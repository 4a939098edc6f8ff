/*
 * Forwards clicks from any view to the single BdSwitchView given at construction. The field is set
 * only in the constructor, so one listener always drives the same switch.
 */
package unnamed;

import android.view.View;

import com.baidu.adp.widget.BdSwitchView.BdSwitchView;

/**
 * Every click calls changeState(true) on the switch view. The clicked view is ignored.
 */
public final class SwitchToggleClickListener implements View.OnClickListener {
	private BdSwitchView switchView;

	public SwitchToggleClickListener(BdSwitchView switchView) {
		this.switchView = switchView;
	}

	@Override
	public final void onClick(View v) {
		switchView.changeState(true);
	}
}
