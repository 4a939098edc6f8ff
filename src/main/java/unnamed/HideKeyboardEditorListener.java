/*
 * Hides the soft keyboard through the input page's view controller manager on any editor action.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import com.baidu.bdgame.sdk.obf.InputPage;

public final class HideKeyboardEditorListener implements TextView.OnEditorActionListener {
    final InputPage owner;

    public HideKeyboardEditorListener(InputPage owner) {
        this.owner = owner;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        owner.getViewControllerManager().hideSoftInput();
        // Returning true marks the action as consumed, so the default handling for that action
        // does not run.
        return true;
    }
}
