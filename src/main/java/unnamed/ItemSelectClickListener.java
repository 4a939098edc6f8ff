/*
 * On click, hides the soft keyboard and takes the adapter's selected item. It passes that item to
 * the controller's selectItem; with nothing selected, the click only hides the keyboard.
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.SelectionItem;
import com.baidu.bdgame.sdk.obf.SelectionView;

public final class ItemSelectClickListener implements View.OnClickListener {
    final SelectionView selector;

    public ItemSelectClickListener(SelectionView selectionview) {
        selector = selectionview;
    }

    @Override
    public void onClick(View view) {
        selector.hideSoftInput(view);
        SelectionItem selectionitem = SelectionView.getAdapter(selector).getSelectedItem();

        if (selectionitem != null) {
            SelectionView.getController(selector).selectItem(selectionitem);
        }
    }
}
