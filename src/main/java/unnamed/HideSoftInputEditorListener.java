/*
 * Any editor action, whatever its id, hides the soft keyboard through the view controller manager.
 * Returning true marks the action as consumed, so no default handling follows.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import com.baidu.bdgame.sdk.obf.gx;

public final class HideSoftInputEditorListener implements TextView.OnEditorActionListener {

    final gx owner;

    public HideSoftInputEditorListener(gx owner) {
        this.owner = owner;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        owner.getViewControllerManager().hideSoftInput();
        return true;
    }
}
