package unnamed;

import android.view.View;
import android.widget.Button;

import com.baidu.bdgame.sdk.obf.gd;

public class ViewHolder2 {
    public View view;
    public Button button;
    final gd owner;

	private ViewHolder2(gd owner) {
        super();
        this.owner = owner;
    }

    /* synthetic */
    public ViewHolder2(gd owner, ViewClickableTask task) {
        this(owner);
    }
}
