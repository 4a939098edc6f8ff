package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.aw;
import com.baidu.bdgame.sdk.obf.jq;

public final class UnfoldToggleClickListener implements View.OnClickListener {

    final aw view;

    public UnfoldToggleClickListener(aw view) {
        super();
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // Toggles on the current visibility of aw.g's view. The icon always switches to match that
        // visibility.
        if (aw.g(view).getVisibility() == View.VISIBLE) {
            int ic_ac_unfold = jq.d(aw.e(view).getContext(), "bdp_account_icon_unfold_selector");
            aw.f(view).setImageResource(ic_ac_unfold);
            aw.g(view).setVisibility(View.GONE);
        } else {
            int ic_ac_fold = jq.d(aw.e(view).getContext(), "bdp_account_icon_fold_selector");
            aw.f(view).setImageResource(ic_ac_fold);
            aw.g(view).setVisibility(View.VISIBLE);
            // After showing, focus moves to aw.h's view.
            aw.h(view).requestFocus();
        }
    }
}
