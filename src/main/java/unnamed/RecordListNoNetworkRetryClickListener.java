/*
 * Retry handler for a RecordListPanel showing its no-network view. A click shows the loading view,
 * removes the no-network view from the layout with GONE and requests the data again. The
 * load-failed view is not touched, so it keeps whatever visibility it had.
 */
package unnamed;

import android.view.View;

import com.bridetra.platform.view.user.RecordListPanel;

/**
 * OnClickListener that shows the loading view, hides the no-network view and requests the data again.
 */
public class RecordListNoNetworkRetryClickListener implements View.OnClickListener {
    /**
     * Panel reached through RecordListPanel's static accessors.
     */
    final RecordListPanel panel;

    /**
     * Creates a new instance of RecordListNoNetworkRetryClickListener.
     *
     * @param   panel  the parent panel
     */
    public RecordListNoNetworkRetryClickListener(final RecordListPanel panel){
        this.panel = panel;
    }

    @Override
    public void onClick(final View v) {
        // The loading view goes up before the retry request, so the screen does not go blank when
        // the no-network view is hidden. The request callback hides it on success.
        RecordListPanel.getLoadingView(this.panel).setVisibility(View.VISIBLE);
        RecordListPanel.getNoNetworkView(this.panel).setVisibility(View.GONE);
        RecordListPanel.requestData(this.panel);
    }
}
