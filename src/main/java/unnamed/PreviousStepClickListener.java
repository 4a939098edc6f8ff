package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.gx;

public final class PreviousStepClickListener implements View.OnClickListener {

    final gx owner;

    public PreviousStepClickListener(gx owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Passes null to showPrevious; the clicked view is not used. With no page before, the
        // screen closes.
        if (!owner.showPrevious(null)) {
            owner.finishActivityFromController();
        }
    }
}
