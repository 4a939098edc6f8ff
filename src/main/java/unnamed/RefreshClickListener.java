/*
 * Click handler that passes its owner to UserConstants' static refresh method; the clicked view is
 * ignored.
 */
package unnamed;

import android.view.View;

import com.bridetra.platform.view.user.UserConstants;

public class RefreshClickListener implements View.OnClickListener
{
    final UserConstants owner;

    public RefreshClickListener(UserConstants parent)
    {
        this.owner = parent;
    }

    @Override
    public void onClick(View v) {
        UserConstants.refresh(this.owner);
    }
}
