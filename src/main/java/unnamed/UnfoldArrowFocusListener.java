package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.aw;
import com.baidu.bdgame.sdk.obf.jq;

public final class UnfoldArrowFocusListener implements View.OnFocusChangeListener {

    final aw view;

    public UnfoldArrowFocusListener(aw view) {
        super();
        this.view = view;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only focus loss acts: the icon returns to the unfold selector and aw.g's view is hidden.
        if (!hasFocus) {
            int ic_ac_unfold = jq.d(aw.e(view).getContext(), "bdp_account_icon_unfold_selector");
            aw.f(view).setImageResource(ic_ac_unfold);
            aw.g(view).setVisibility(View.GONE);
        }
    }
}
