/*
 * Each click restores the loading view of an AccountPanel and requests again the page that
 * AccountPanel.getPage returns at click time, not a page fixed at construction, so repeated clicks
 * follow the panel's current page.
 */
package unnamed;

import android.view.View;

import com.bridetra.platform.view.user.AccountPanel;

public class NumberBoxLoadFailedViewClickListener implements View.OnClickListener
{
    final AccountPanel owner;

    public NumberBoxLoadFailedViewClickListener(AccountPanel parent)
    {
        this.owner = parent;
    }

    @Override
    public void onClick(View v) {
        // Same steps as NumberBoxLoadFailedRetryClickListener: show loading, hide the panel switch
        // view and request the current page.
        AccountPanel.getLoadingView(this.owner).setVisibility(View.VISIBLE);
        AccountPanel.getPanelSwitchView(this.owner).setVisibility(View.GONE);

        int page = AccountPanel.getPage(this.owner);
        AccountPanel.loadPage(this.owner, page);
    }
}
