/*
 * Click listener for items in a PairPanel. The clicked view's id selects an item, the presenter's
 * matching item is stored as the selection, and the list is refreshed.
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.PairPanel;

public final class CardTypeClickListener implements View.OnClickListener {
	final PairPanel owner;
	
	
	public CardTypeClickListener(PairPanel owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
        // The view id serves as the item key, so each clickable item needs an id of its own.
        int layoutId = view.getId();
        PairPanel.selectItem(owner, layoutId);
        // Order matters: getPairFirst is read after selectItem has handled the clicked id, and the
        // list is redrawn last.
        PairPanel.setSelectedItem(owner, PairPanel.getPresenter(owner).findItem(PairPanel.getPairFirst(owner)));
        owner.refreshList();
    }

}
