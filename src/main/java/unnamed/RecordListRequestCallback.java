/*
 * Handles the outcome of a paged record request for a RecordListPanel, whose record type (1, 2 or
 * 3) picks the response class, backing list and adapter. Both outcomes mark the panel idle again
 * so its scroll listener may issue the next request. A failure switches to an error view or dialog
 * by response code. A success hides the loading view and shows the container content. It then
 * appends the page to the list for the current type, creates and attaches that type's adapter on
 * page 0 or refreshes it afterwards, and advances the panel's pageIndex field.
 */
package unnamed;

import android.view.View;

import com.bridetra.platform.SdkContext;
import com.bridetra.platform.adapter.CashCouponAdapter;
import com.bridetra.platform.adapter.ChargeCardAdapter;
import com.bridetra.platform.adapter.PrizeCardAdapter;
import com.bridetra.platform.net.NetworkChecker;
import com.bridetra.platform.net.RequestCallback;
import com.bridetra.platform.net.RequestCallback.RequestResult;
import com.bridetra.platform.response.DetailListResponse;
import com.bridetra.platform.response.RecordListResponse;
import com.bridetra.platform.response.ResponseBase;
import com.bridetra.platform.response.TypeListResponse;
import com.bridetra.platform.ui.dialog.DialogManager;
import com.bridetra.platform.view.user.RecordListPanel;

import java.util.ArrayList;

/**
 * RequestCallback that fills the record list of the parent panel.
 */
public class RecordListRequestCallback implements RequestCallback {
    /**
     * Panel whose static accessors and pageIndex field each callback reads and updates.
     */
    final RecordListPanel panel;

    private RecordListRequestCallback(final RecordListPanel panel) {
        this.panel = panel;
    }

    /**
     * Creates a new instance of RecordListRequestCallback; reachable from the parent panel.
     *
     * @param   panel  the parent panel
     * @param   other  not used
     */
    public RecordListRequestCallback(final RecordListPanel panel, final RecordListRequestCallback other) {
        // The second argument is ignored; construction goes through the private constructor.
        this(panel);
    }

    @Override
    public void onFailure(final int type, final int format, final int responseCode, final String name) {
        RecordListPanel.setRequestIdle(this.panel, true);
        // Only 1001 and 1004 are handled. For 1001, no connection at that moment shows the
        // no-network view and otherwise the load-failed view appears. For 1004, the dialog manager
        // is pointed at the platform's user center before it shows its error dialog; other codes
        // change nothing.
        switch (responseCode) {
            case 1001:
                if (!NetworkChecker.isNetworkAvailable()) {
                    RecordListPanel.showNoNetworkView(this.panel);
                } else {
                    RecordListPanel.showLoadFailedView(this.panel);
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
        // These steps run before the type dispatch, so a record type outside 1 to 3 still ends
        // with the loading view hidden and the content shown, but with no list change.
        RecordListPanel.setRequestIdle(this.panel, true);
        RecordListPanel.getLoadingView(this.panel).setVisibility(View.GONE);
        RecordListPanel.getContainer(this.panel).contentLayout.setVisibility(View.VISIBLE);
        if (RecordListPanel.getRecordType(this.panel) == 1) {
            // Each branch casts without a check; a response of the wrong class for the panel's
            // record type throws ClassCastException.
            RecordListResponse lr = (RecordListResponse) response;
            // An empty page clears hasMoreData; the empty view replaces the list only on page 0,
            // so rows from earlier pages stay visible.
            if (lr.getRecords().size() == 0) {
                RecordListPanel.setHasMoreData(this.panel, false);
                if (this.panel.pageIndex == 0) {
                    RecordListPanel.getListView(this.panel).setVisibility(View.GONE);
                    RecordListPanel.getEmptyView(this.panel).setVisibility(View.VISIBLE);
                }
            } else {
                // Fewer than 20 records marks this page as the last: 12 records stop further
                // loads, while 20 keep paging open.
                if (lr.getRecords().size() < 20) {
                    RecordListPanel.setHasMoreData(this.panel, false);
                }
                // The page is appended before the page check. The adapter created on page 0 then
                // starts with these records, and later pages reach the same list through
                // notifyDataSetChanged.
                RecordListPanel.getCouponRecords(this.panel).addAll(lr.getRecords());
                if (this.panel.pageIndex == 0) {
                    RecordListPanel.getListView(this.panel).setVisibility(View.VISIBLE);
                    RecordListPanel.getEmptyView(this.panel).setVisibility(View.GONE);
                    RecordListPanel.setCouponAdapter(this.panel, new CashCouponAdapter(RecordListPanel.getContext(this.panel),
                            (ArrayList) RecordListPanel.getCouponRecords(this.panel)));
                    RecordListPanel.getListView(this.panel).setAdapter(RecordListPanel.getCouponAdapter(this.panel));
                } else {
                    // Relies on page 0 having created this adapter; pageIndex only moves past 0 in
                    // the branch that creates it.
                    RecordListPanel.getCouponAdapter(this.panel).notifyDataSetChanged();
                }
                // Advanced only when records arrived, for example from 0 to 1 after a first page
                // of 20.
                this.panel.pageIndex ++;
            }
        } else if (RecordListPanel.getRecordType(this.panel) == 2) {
            // Type 2 repeats the type 1 paging steps with the charge-card list and adapter.
            DetailListResponse dlr = (DetailListResponse) response;
            if (dlr.getRecords().size() == 0) {
                RecordListPanel.setHasMoreData(this.panel, false);
                if (this.panel.pageIndex == 0) {
                    RecordListPanel.getListView(this.panel).setVisibility(View.GONE);
                    RecordListPanel.getEmptyView(this.panel).setVisibility(View.VISIBLE);
                }
            } else {
                if (dlr.getRecords().size() < 20) {
                    RecordListPanel.setHasMoreData(this.panel, false);
                }
                RecordListPanel.getChargeCardRecords(this.panel).addAll(dlr.getRecords());
                if (this.panel.pageIndex == 0) {
                    RecordListPanel.getListView(this.panel).setVisibility(View.VISIBLE);
                    RecordListPanel.getEmptyView(this.panel).setVisibility(View.GONE);
                    RecordListPanel.setChargeCardAdapter(this.panel, new ChargeCardAdapter(RecordListPanel.getContext(this.panel),
                            (ArrayList) RecordListPanel.getChargeCardRecords(this.panel)));
                    RecordListPanel.getListView(this.panel).setAdapter(RecordListPanel.getChargeCardAdapter(this.panel));
                } else {
                    RecordListPanel.getChargeCardAdapter(this.panel).notifyDataSetChanged();
                }
                this.panel.pageIndex ++;
            }
        } else if (RecordListPanel.getRecordType(this.panel) == 3) {
            // Type 3 repeats the same steps with the prize-card list. Its adapter also receives
            // the panel's helper service, service connection and container.
            TypeListResponse tlr = (TypeListResponse) response;
            if (tlr.getRecords().size() == 0) {
                RecordListPanel.setHasMoreData(this.panel, false);
                if (this.panel.pageIndex == 0) {
                    RecordListPanel.getListView(this.panel).setVisibility(View.GONE);
                    RecordListPanel.getEmptyView(this.panel).setVisibility(View.VISIBLE);
                }
            } else {
                if (tlr.getRecords().size() < 20) {
                    RecordListPanel.setHasMoreData(this.panel, false);
                }
                RecordListPanel.getPrizeCardRecords(this.panel).addAll(tlr.getRecords());
                if (this.panel.pageIndex == 0) {
                    RecordListPanel.getListView(this.panel).setVisibility(View.VISIBLE);
                    RecordListPanel.getEmptyView(this.panel).setVisibility(View.GONE);
                    RecordListPanel.setPrizeCardAdapter(this.panel, new PrizeCardAdapter(RecordListPanel.getContext(this.panel),
                            (ArrayList) RecordListPanel.getPrizeCardRecords(this.panel),
                            RecordListPanel.getHelperService(this.panel), RecordListPanel.getServiceConnection(this.panel),
                            RecordListPanel.getContainer(this.panel)));
                    RecordListPanel.getListView(this.panel).setAdapter(RecordListPanel.getPrizeCardAdapter(this.panel));
                    // Only the type 3 first page scrolls the container's scroll view back to the
                    // top after the adapter is attached.
                    RecordListPanel.getContainer(this.panel).scrollView.scrollTo(0, 0);
                } else {
                    RecordListPanel.getPrizeCardAdapter(this.panel).notifyDataSetChanged();
                }
                this.panel.pageIndex ++;
            }
        }
    }

    @Override
    public void onProgress(final long l, final long m, final int n) {
    }

    @Override
    public void onResult(final RequestResult r, final int n) {
    }
}
