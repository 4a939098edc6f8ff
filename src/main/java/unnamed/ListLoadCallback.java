/*
 * Callback for one page of the account panel's list. It works with UserListScrollListener, which
 * sets the panel's loading flag to false before requesting a page; both outcomes here set it back
 * to true. Success shows the content, appends the items to the panel's shared list and advances
 * the page counter, and a page of fewer than 20 items ends paging. Failure with status 1001 either
 * shows a network error or retries the load, and 1004 dismisses the user center dialog.
 */
package unnamed;

import android.view.View;

import com.bridetra.platform.SdkContext;
import com.bridetra.platform.adapter.NumberBoxAdapter;
import com.bridetra.platform.model.ListResponse;
import com.bridetra.platform.model.ResponseBase;
import com.bridetra.platform.net.NetworkChecker;
import com.bridetra.platform.net.RequestCallback;
import com.bridetra.platform.ui.dialog.DialogManager;
import com.bridetra.platform.view.user.AccountPanel;

public class ListLoadCallback implements RequestCallback
{
    final AccountPanel owner;

    private ListLoadCallback(AccountPanel parent)
    {
        this.owner = parent;
    }

    // Public entry point for the panel, which cannot reach the private constructor
    public ListLoadCallback(AccountPanel parent, ListLoadCallback ignored)
    {
        this(parent);
    }

    @Override
    public void onFailure(int requestCode, int responseCode, int statusCode, String message) {
        // The flag is set first so that every failure, including unlisted status codes, restores
        // it.
        AccountPanel.setLoading(this.owner, true);

        switch (statusCode)
        {
            case 1001:
                // Status 1001 with no network shows the error view; with a network available, the
                // load is retried.
                if (!NetworkChecker.isAvailable())
                {
                    AccountPanel.showNetworkError(this.owner);
                }
                else
                {
                    AccountPanel.retryLoad(this.owner);
                }
                break;

            case 1004:
                DialogManager.getInstance().attach(SdkContext.getInstance().getPlatform().getUserCenter());
                DialogManager.getInstance().dismiss();
                break;
        }
    }

    @Override
    public void onSuccess(int requestCode, ResponseBase response, int statusCode) {
        AccountPanel.setLoading(this.owner, true);
        AccountPanel.getLoadingView(this.owner).setVisibility(View.GONE);
        AccountPanel.getContentView(this.owner).setVisibility(View.VISIBLE);
        AccountPanel.getErrorView(this.owner).setVisibility(View.GONE);
        AccountPanel.getHintView(this.owner).setVisibility(View.GONE);

        ListResponse listResponse = (ListResponse) response;
        // An empty page ends paging. Only on page 0 does it swap the list for the empty text, so
        // pages already loaded stay visible.
        if (listResponse.getItems().size() == 0)
        {
            AccountPanel.setHasMore(this.owner, false);
            if (AccountPanel.getPage(this.owner) == 0)
            {
                AccountPanel.getListView(this.owner).setVisibility(View.GONE);
                AccountPanel.getEmptyText(this.owner).setVisibility(View.VISIBLE);
            }
        }
        else
        {
            // 20 is the page size: for example, 13 items mark the last page but are still shown
            // and counted.
            if (listResponse.getItems().size() < 20)
            {
                AccountPanel.setHasMore(this.owner, false);
            }

            AccountPanel.getListView(this.owner).setVisibility(View.VISIBLE);
            AccountPanel.getEmptyText(this.owner).setVisibility(View.GONE);

            // Page 0 builds a new adapter over the panel's item list and attaches it to the list
            // view. Later pages append to the same list and only notify the adapter, so page 0
            // must have succeeded first.
            if (AccountPanel.getPage(this.owner) == 0)
            {
                AccountPanel.getItems(this.owner).addAll(listResponse.getItems());
                AccountPanel.setAdapter(this.owner, new NumberBoxAdapter(AccountPanel.getActivity(this.owner), AccountPanel.getItems(this.owner)));
                AccountPanel.getListView(this.owner).setAdapter(AccountPanel.getAdapter(this.owner));
            }
            else
            {
                AccountPanel.getItems(this.owner).addAll(listResponse.getItems());
                AccountPanel.getAdapter(this.owner).notifyDataSetChanged();
            }

            // The counter advances only after a non-empty page, so the next scroll request asks
            // for the following page; an empty page leaves it unchanged.
            int page = AccountPanel.getPage(this.owner);
            page++;
            AccountPanel.setPage(this.owner, page);
        }
    }

    @Override
    public void onProgress(long current, long total, int size) {
    }

    @Override
    public void onResult(RequestCallback.RequestResult result, int size) {
    }
}
