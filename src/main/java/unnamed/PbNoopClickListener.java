/*
 * A click listener whose onClick does nothing, so clicks reaching it have no effect.
 */
package unnamed;

import android.view.View;

import com.baidu.tiebasdk.pb.NewPbActivity;

public final class PbNoopClickListener implements View.OnClickListener {

    public PbNoopClickListener(NewPbActivity activity) {
	}

	@Override
	public final void onClick(View view) {
	}
}
