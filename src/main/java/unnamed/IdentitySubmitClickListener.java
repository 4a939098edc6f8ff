/*
 * Click listener that calls UserConstants.clearInputs and then submit on the UserConstants object
 * given at construction; the clicked view is unused.
 */
package unnamed;

import android.view.View;

import com.bridetra.platform.view.user.UserConstants;

public class IdentitySubmitClickListener implements View.OnClickListener
{
    final UserConstants owner;

    public IdentitySubmitClickListener(UserConstants parent)
    {
        this.owner = parent;
    }

    @Override
    public void onClick(View v) {
        // Runs clearInputs on the owner before submit; keep this order.
        UserConstants.clearInputs(this.owner);
        this.owner.submit();
    }
}
