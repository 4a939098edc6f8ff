/*
 * Holds one row's view and button in public fields, together with its owner. The public
 * constructor ignores its task argument and only stores the owner.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import com.baidu.bdgame.sdk.obf.gd;

public class BoundCardHolder {
    public View view;
    public Button button;
    final gd owner;

	private BoundCardHolder(gd owner) {
        super();
        this.owner = owner;
    }

    public BoundCardHolder(gd owner, ViewClickableTask task) {
        this(owner);
    }
}
