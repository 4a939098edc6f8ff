/*
 * Click handler that builds a tel: URI from the owner's phone number and starts an ACTION_DIAL
 * intent, which opens the dialer with the number filled in rather than placing the call.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.bridetra.platform.view.user.UserConstants;

public class DialPhoneClickListener implements View.OnClickListener
{
    final UserConstants owner;

    public DialPhoneClickListener(UserConstants parent)
    {
        this.owner = parent;
    }

    @Override
    public void onClick(View v) {
        Uri uri = Uri.parse("tel:" + this.owner.getPhoneNumber());
        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        UserConstants.getActivity(this.owner).startActivity(intent);
    }
}
