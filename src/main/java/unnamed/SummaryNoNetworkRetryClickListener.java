/*
 * Retry handler for the no-network state: it shows loading, hides the no-network view and calls
 * requestData. The load-failed view is not touched, so if both were visible, only the no-network
 * one is hidden by this click.
 */
package unnamed;

import android.view.View;

import com.bridetra.platform.view.user.SummaryPanel;

/**
 * OnClickListener that shows the loading view, hides the no-network view and requests the data again.
 */
public class SummaryNoNetworkRetryClickListener implements View.OnClickListener {
    final SummaryPanel panel;

    /**
     * Creates a new instance of SummaryNoNetworkRetryClickListener.
     *
     * @param   panel  the parent panel
     */
    public SummaryNoNetworkRetryClickListener(final SummaryPanel panel){
        this.panel = panel;
    }

    @Override
    public void onClick(final View v){
        // The loading view goes up before the retry request, so hiding the no-network view never
        // leaves the screen blank. The callback hides it on success.
        SummaryPanel.getLoadingView(this.panel).setVisibility(View.VISIBLE);
        SummaryPanel.getNoNetworkView(this.panel).setVisibility(View.GONE);
        SummaryPanel.requestData(this.panel);
    }
}
