/*
 * On click, hides the soft keyboard and passes the selection view's current selection to the
 * controller's confirmSelection.
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.SelectionView;

public final class SelectionConfirmClickListener implements View.OnClickListener {
    final SelectionView selector;

    public SelectionConfirmClickListener(SelectionView selectionview) {
        this.selector = selectionview;
    }

    @Override
    public void onClick(View view) {
        selector.hideSoftInput(view);
        SelectionView.getController(selector).confirmSelection(SelectionView.getCurrentSelection(selector));
    }
}
