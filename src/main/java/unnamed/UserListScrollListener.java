/*
 * Scroll listener that requests the next page of the account panel's list. It fires when the last
 * row is visible, the panel reports ready, the list holds at least 20 items and more pages remain.
 */
package unnamed;

import android.widget.AbsListView;

import com.bridetra.platform.view.user.AccountPanel;

public class UserListScrollListener implements AbsListView.OnScrollListener
{
    final AccountPanel owner;

    public UserListScrollListener(AccountPanel parent)
    {
        this.owner = parent;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // For example, first item 15, 5 visible and 20 in total reaches the end. An empty list
        // also counts (0 + 0 == 0) but then fails the 20-item test.
        boolean isAtEnd = (firstVisibleItem + visibleItemCount == totalItemCount);
        if (isAtEnd && AccountPanel.isReady(this.owner))
        {
            boolean shouldLoadMore = AccountPanel.getItems(this.owner).size() >= 20
                && AccountPanel.hasMore(this.owner);
            if (shouldLoadMore)
            {
                // The loading flag is cleared before the request; ListLoadCallback sets it back to
                // true when the page returns.
                AccountPanel.setLoading(this.owner, false);
                int currentPage = AccountPanel.getPage(this.owner);
                // The page value is passed unchanged because ListLoadCallback already advanced it
                // after the previous page arrived.
                AccountPanel.loadPage(this.owner, currentPage);
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }
}
