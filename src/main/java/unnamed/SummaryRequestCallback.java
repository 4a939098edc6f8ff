/*
 * Shows the result of the count request for a SummaryPanel. A failure switches to an error view or
 * dialog by response code; unlike the list callbacks, no idle flag is touched. A success hides the
 * loading and error layouts and shows the content. It writes each of the three counts with a fixed
 * label around it, hides each row whose count is "0" and shows the empty view when all three are
 * "0".
 */
package unnamed;

import android.view.View;

import com.bridetra.platform.SdkContext;
import com.bridetra.platform.net.NetworkChecker;
import com.bridetra.platform.net.RequestCallback;
import com.bridetra.platform.net.RequestCallback.RequestResult;
import com.bridetra.platform.response.CountResponse;
import com.bridetra.platform.response.ResponseBase;
import com.bridetra.platform.ui.dialog.DialogManager;
import com.bridetra.platform.view.user.SummaryPanel;

/**
 * RequestCallback that fills the counts of the parent panel.
 */
public class SummaryRequestCallback implements RequestCallback {
    /**
     * Panel whose views both callbacks update.
     */
    final SummaryPanel panel;
    private SummaryRequestCallback(final SummaryPanel panel) {
        this.panel = panel;
    }

    /**
     * Creates a new instance of SummaryRequestCallback; reachable from the parent panel.
     *
     * @param   panel  the parent panel
     * @param   other  not used
     */
    public SummaryRequestCallback(final SummaryPanel panel, final SummaryRequestCallback other) {
        // The second argument is ignored; only the panel is kept.
        this(panel);
    }

    @Override
    public void onFailure(final int type, final int format, final int responseCode, final String name) {
        // For 1001, current connectivity picks the no-network or load-failed view. For 1004, the
        // error dialog is shown over the platform's user center; other codes do nothing.
        switch (responseCode) {
            case 1001:
                if (!NetworkChecker.isNetworkAvailable()) {
                    SummaryPanel.showNoNetworkView(this.panel);
                } else {
                    SummaryPanel.showLoadFailedView(this.panel);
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
    public void onSuccess(final int type,  final ResponseBase response, final int format) {
        SummaryPanel.getLoadingView(this.panel).setVisibility(View.GONE);
        SummaryPanel.getNoNetworkLayout(this.panel).setVisibility(View.GONE);
        SummaryPanel.getLoadFailedLayout(this.panel).setVisibility(View.GONE);
        SummaryPanel.getContentView(this.panel).setVisibility(View.VISIBLE);
        // Unchecked cast: another response type throws ClassCastException after the layouts above
        // were already switched.
        CountResponse cr = (CountResponse) response;
        SummaryPanel.getFirstCountText(this.panel).setText("数量：" +cr.getFirstCount() +"张");
        SummaryPanel.getSecondCountText(this.panel).setText("数量：" +cr.getSecondCount() +"张");
        SummaryPanel.getThirdCountText(this.panel).setText("数量：" +cr.getThirdCount() +"张");
        // Counts are compared as strings, so only the exact text "0" hides a row.
        if (cr.getFirstCount().equals("0")) {
            SummaryPanel.getFirstItemView(this.panel).setVisibility(View.GONE);
        }
        if (cr.getSecondCount().equals("0")) {
            SummaryPanel.getSecondItemView(this.panel).setVisibility(View.GONE);
        }
        if (cr.getThirdCount().equals("0")) {
            SummaryPanel.getThirdItemView(this.panel).setVisibility(View.GONE);
        }
        // With all three rows hidden, the empty view takes their place; otherwise it is left as it
        // was.
        if (cr.getFirstCount().equals("0") &&
            cr.getSecondCount().equals("0") &&
            cr.getThirdCount().equals("0")) {
            SummaryPanel.getFirstItemView(this.panel).setVisibility(View.GONE);
            SummaryPanel.getSecondItemView(this.panel).setVisibility(View.GONE);
            SummaryPanel.getThirdItemView(this.panel).setVisibility(View.GONE);
            SummaryPanel.getEmptyView(this.panel).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Progress and result notifications are ignored; only onSuccess and onFailure affect the
     * panel.
     */
    @Override
    public void onProgress(final long l, final long m, final int n) {
    }

    @Override
    public void onResult(final RequestResult r, final int n) {
    }
}
