package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.LoginView;
import com.baidu.bdgame.sdk.obf.jq;

public final class UnfoldToggleClickListener implements View.OnClickListener {

    final LoginView view;

    public UnfoldToggleClickListener(LoginView view) {
        super();
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // Toggles on the current visibility of LoginView.g's view. The icon always switches to match that
        // visibility.
        if (LoginView.g(view).getVisibility() == View.VISIBLE) {
            int ic_ac_unfold = jq.d(LoginView.e(view).getContext(), "bdp_account_icon_unfold_selector");
            LoginView.f(view).setImageResource(ic_ac_unfold);
            LoginView.g(view).setVisibility(View.GONE);
        } else {
            int ic_ac_fold = jq.d(LoginView.e(view).getContext(), "bdp_account_icon_fold_selector");
            LoginView.f(view).setImageResource(ic_ac_fold);
            LoginView.g(view).setVisibility(View.VISIBLE);
            // After showing, focus moves to LoginView.h's view.
            LoginView.h(view).requestFocus();
        }
    }
}
