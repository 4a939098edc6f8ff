package unnamed;

import android.view.View;

import com.bridetra.platform.view.user.UserConstants;

public class ClearAndSubmitClickListener implements View.OnClickListener
{
    final UserConstants owner;

    public ClearAndSubmitClickListener(UserConstants parent)
    {
        this.owner = parent;
    }

    @Override
    public void onClick(View v) {
        // Same steps as IdentitySubmitClickListener: clearInputs on the owner, then submit, in that
        // order.
        UserConstants.clearInputs(this.owner);
        this.owner.submit();
    }
}
