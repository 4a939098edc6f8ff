package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.ax;
import com.baidu.bdgame.sdk.obf.jq;

public final class PasswordUnfoldFocusListener implements View.OnFocusChangeListener {

    final ax view;

    public PasswordUnfoldFocusListener(ax view) {
        super();
        this.view = view;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only focus loss acts: the icon returns to the unfold selector and ax.g's view is hidden.
        if (!hasFocus) {
            int ic_ac_unfold = jq.d(ax.e(view).getContext(), "bdp_account_icon_unfold_selector");
            ax.f(view).setImageResource(ic_ac_unfold);
            ax.g(view).setVisibility(View.GONE);
        }
    }
}
