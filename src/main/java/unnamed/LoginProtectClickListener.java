/*
 * Each click calls the activity's static handleClick with the stored activity, so all click logic
 * stays in LoginProtectAcitivity; the clicked view is ignored.
 */
package unnamed;

import android.view.View;

import com.baidu.sapi2.utils.LoginProtectAcitivity;

/**
 * Forwards clicks on its view to LoginProtectAcitivity.handleClick.
 */
public class LoginProtectClickListener implements View.OnClickListener {

    final LoginProtectAcitivity activity;

    public LoginProtectClickListener(LoginProtectAcitivity acitivity) {
        activity = acitivity;
    }

    @Override
    public void onClick(View view) {
        LoginProtectAcitivity.handleClick(activity);
    }
}
