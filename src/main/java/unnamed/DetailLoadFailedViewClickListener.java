/*
 * Click handler whose body matches DetailLoadFailedRetryClickListener step for step, so the two
 * can be attached to different views with the same effect.
 */
package unnamed;

import android.view.View;

import com.bridetra.platform.view.user.DetailPanel;

/**
 * OnClickListener that shows the loading view, hides the load-failed view and requests the data again.
 */
public class DetailLoadFailedViewClickListener implements View.OnClickListener {
    /**
     * The panel whose views are toggled and whose data is requested.
     */
    final DetailPanel panel;

    /**
     * Creates a new instance of DetailLoadFailedViewClickListener.
     *
     * @param   panel  the parent panel
     */
    public DetailLoadFailedViewClickListener(final DetailPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(final View v) {
        // The loading view goes up before the retry request, so hiding the load-failed view never
        // leaves the screen blank.
        DetailPanel.getLoadingView(this.panel).setVisibility(View.VISIBLE);
        DetailPanel.getLoadFailedView(this.panel).setVisibility(View.GONE);
        // The request is left to DetailPanel; this listener neither waits for nor reads its
        // result.
        DetailPanel.requestData(this.panel);
    }
}
