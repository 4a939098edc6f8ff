/*
 * On click, hides the soft keyboard, then calls the controller's refreshSelection with no
 * arguments.
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.SelectionView;

public final class SelectionRefreshClickListener implements View.OnClickListener {
    final SelectionView selector;

    public SelectionRefreshClickListener(SelectionView selectionview) {
        this.selector = selectionview;
    }

    @Override
    public void onClick(View view) {
        selector.hideSoftInput(view);
        SelectionView.getController(selector).refreshSelection();
    }
}
