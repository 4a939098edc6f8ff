/*
 * Handles the outcome of a detail request for a DetailPanel, reading and writing the panel's state
 * only through its static accessors. Both outcomes first mark the panel idle again, which lets the
 * scroll listener start the next request. A failure swaps in an error view or dialog chosen by
 * response code. A success shows the content, sets the title and appends the returned items, then
 * advances the page index.
 */
package unnamed;

import android.view.View;

import com.bridetra.platform.SdkContext;
import com.bridetra.platform.adapter.PointAdapter;
import com.bridetra.platform.net.NetworkChecker;
import com.bridetra.platform.net.RequestCallback;
import com.bridetra.platform.net.RequestCallback.RequestResult;
import com.bridetra.platform.response.DetailResponse;
import com.bridetra.platform.response.ResponseBase;
import com.bridetra.platform.ui.dialog.DialogManager;
import com.bridetra.platform.view.user.DetailPanel;

/**
 * RequestCallback that fills the detail list of the parent panel.
 */
public class DetailRequestCallback implements RequestCallback {
    /**
     * Panel whose views and paging state each callback updates.
     */
    final DetailPanel panel;

    private DetailRequestCallback(final DetailPanel panel) {
        this.panel = panel;
    }

    /**
     * Creates a new instance of DetailRequestCallback; reachable from the parent panel.
     *
     * @param   panel  the parent panel
     * @param   other  not used
     */
    public DetailRequestCallback(final DetailPanel panel, final DetailRequestCallback other) {
        // The second argument is ignored; this only delegates to the private constructor.
        this(panel);
    }

    @Override
    public void onFailure(final int type, final int format, final int responseCode, final String name) {
        DetailPanel.setRequestIdle(this.panel, true);
        // Only codes 1001 and 1004 change the UI. For 1001, connectivity at that moment picks the
        // no-network or load-failed view; any other code leaves the panel as it was.
        switch (responseCode) {
            case 1001:
                if (!NetworkChecker.isNetworkAvailable()) {
                    DetailPanel.showNoNetworkView(this.panel);
                } else {
                    DetailPanel.showLoadFailedView(this.panel);
                }
                break;
            case 1004:
                DialogManager.getInstance().setActivity(SdkContext.getInstance().getPlatform().getUserCenter());
                DialogManager.getInstance().showErrorDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(final int type, final ResponseBase response, final int format) {
        DetailPanel.setRequestIdle(this.panel, true);
        DetailPanel.getContentView(this.panel).setVisibility(View.VISIBLE);
        DetailPanel.getLoadingView(this.panel).setVisibility(View.GONE);
        DetailPanel.getNoNetworkLayout(this.panel).setVisibility(View.GONE);
        DetailPanel.getLoadFailedLayout(this.panel).setVisibility(View.GONE);
        // Unchecked cast: a response of another type throws ClassCastException after the state
        // views above were already switched.
        DetailResponse dr = (DetailResponse) response;
        String top = dr.getTitle();
        DetailPanel.getTitleText(this.panel).setText(top);
        // An empty page ends paging; the empty view replaces the list only when nothing was loaded
        // before (page index 0), so earlier pages stay on screen.
        if (dr.getItems().size() == 0) {
            DetailPanel.setHasMoreData(this.panel, false);
            if (DetailPanel.getPageIndex(this.panel) == 0) {
                DetailPanel.getListView(this.panel).setVisibility(View.GONE);
                DetailPanel.getEmptyView(this.panel).setVisibility(View.VISIBLE);
            }
        } else {
            // A page shorter than 20 items is treated as the last: 7 items set hasMoreData to
            // false, while exactly 20 leave it unchanged so scrolling to the end may request
            // again.
            if (dr.getItems().size() < 20) {
                DetailPanel.setHasMoreData(this.panel, false);
            }
            DetailPanel.getListView(this.panel).setVisibility(View.VISIBLE);
            DetailPanel.getEmptyView(this.panel).setVisibility(View.GONE);
            // The first page creates the adapter over the panel's records list; later pages append
            // to that same list and only notify the existing adapter.
            if (DetailPanel.getPageIndex(this.panel) == 0) {
                DetailPanel.getRecords(this.panel).addAll(dr.getItems());
                DetailPanel.setPointAdapter(this.panel, new PointAdapter(DetailPanel.getContext(this.panel), DetailPanel.getRecords(this.panel)));
                DetailPanel.getListView(this.panel).setAdapter(DetailPanel.getPointAdapter(this.panel));
            } else {
                DetailPanel.getRecords(this.panel).addAll(dr.getItems());
                DetailPanel.getPointAdapter(this.panel).notifyDataSetChanged();
            }
            // Advanced only when items arrived, so an empty page never moves it (0 becomes 1 after
            // a first page of 20).
            DetailPanel.setPageIndex(this.panel, DetailPanel.getPageIndex(this.panel) + 1);
        }
    }

    @Override
    public void onProgress(final long current, final long total, final int format) {
        /* do nothing */
    }

    @Override
    public void onResult(final RequestResult requestResult, final int flag) {
        /* do nothing */
    }
}
