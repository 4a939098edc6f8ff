/*
 * Wires a view to a SelectionView; every click calls cancelSelection on the view given at
 * construction, whichever view was clicked.
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.SelectionView;

/**
 * Cancels the current selection.
 */
public final class SelectionCancelClickListener implements View.OnClickListener {
    final SelectionView selector;

    public SelectionCancelClickListener(SelectionView selectionview) {
        this.selector = selectionview;
    }

    @Override
    public void onClick(View view) {
        selector.cancelSelection();
    }
}
