package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.LoginView;
import com.baidu.bdgame.sdk.obf.jq;

public final class UnfoldArrowFocusListener implements View.OnFocusChangeListener {

    final LoginView view;

    public UnfoldArrowFocusListener(LoginView view) {
        super();
        this.view = view;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only focus loss acts: the icon returns to the unfold selector and LoginView.g's view is hidden.
        if (!hasFocus) {
            int ic_ac_unfold = jq.d(LoginView.e(view).getContext(), "bdp_account_icon_unfold_selector");
            LoginView.f(view).setImageResource(ic_ac_unfold);
            LoginView.g(view).setVisibility(View.GONE);
        }
    }
}
