/*
 * Retry handler for an AccountPanel that differs from the load-failed listeners only in hiding the
 * list switch view, not the panel switch view, before reloading the current page.
 */
package unnamed;

import android.view.View;

import com.bridetra.platform.view.user.AccountPanel;

public class NumberBoxNoNetworkRetryClickListener implements View.OnClickListener
{
    final AccountPanel owner;

    public NumberBoxNoNetworkRetryClickListener(AccountPanel parent)
    {
        this.owner = parent;
    }

    @Override
    public void onClick(View v) {
        // Shows the loading view, hides the list switch view and requests the current page again.
        AccountPanel.getLoadingView(this.owner).setVisibility(View.VISIBLE);
        AccountPanel.getListSwitchView(this.owner).setVisibility(View.GONE);

        int page = AccountPanel.getPage(this.owner);
        AccountPanel.loadPage(this.owner, page);
    }
}
