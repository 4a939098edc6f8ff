/*
 * Handles one page of the message-center list request. A success copies the response's header
 * fields onto the view, appends its messages to the shared list, then takes one of three outcomes:
 * nothing to show at all, no new rows on this page, or a normal page. A normal page recounts
 * unread items, records the total, installs a LoadMoreScrollListener and binds or refreshes the
 * adapter. A failure maps the error code to a load-failure message or, for 1004, to calls on the
 * c.d() instance. LoadMoreScrollListener later reads the total and the footer handler through the
 * same view.
 */
package unnamed;

import android.view.View;

import com.bridetra.platform.SdkContext;
import com.bridetra.platform.g.RequestListener;
import com.bridetra.platform.g.RequestListener.DownloadResult;
import com.bridetra.platform.util.ResourceUtil;
import com.bridetra.platform.util.ToastUtil;
import com.bridetra.platform.view.menu.MessageCenterView;

/**
 * Request callback tied to one MessageCenterView; every handler reads and writes it only
 * through its static accessors.
 */
public class MenuLoadCallback implements RequestListener {
    final MessageCenterView menu;

    private MenuLoadCallback(MessageCenterView menu) {
        this.menu = menu;
    }

    /**
     * The second argument is ignored, and the call delegates to the private constructor.
     */
    public MenuLoadCallback(MessageCenterView menu, MenuLoadCallback menuloadcallback) {
        this(menu);
    }

    @Override
    public void onFailure(int requestId, int status, int code, String message) {
        // Only code chooses the branch; requestId and status are ignored, and message is used only
        // in the default branch.
        switch (code) {
            case 504:
                // The timeout string is formatted with an empty string as its single argument.
                String text = String.format(MessageCenterView.getContext(menu).getString(
                        ResourceUtil.getStringId(MessageCenterView.getContext(menu), "dk_tip_payment_network_time_out")), "");
                MessageCenterView.showLoadFailure(menu, text);
                return;
            case 1001:
                // Both branches pass null to showLoadFailure, so network availability does not
                // change what is shown for 1001.
                if (!com.bridetra.platform.g.NetworkState.isAvailable()) {
                    MessageCenterView.showLoadFailure(menu, null);
                    return;
                } else {
                    MessageCenterView.showLoadFailure(menu, null);
                    return;
                }
            case 1004:
                // 1004 shows no load failure. It passes the user center from SdkContext to a() on
                // the c.d() instance and then calls f().
                com.bridetra.platform.ui.b.c.d().a(SdkContext.getInstance().getPlatform().getUserCenter());
                com.bridetra.platform.ui.b.c.d().f();
                return;
            default:
                // The server message fills the dk_user_request_error format; for example, a
                // message of "busy" is placed into that string's placeholder.
                String text1 = String.format(MessageCenterView.getContext(menu).getString(
                        ResourceUtil.getStringId(MessageCenterView.getContext(menu), "dk_user_request_error")), message);
                MessageCenterView.showLoadFailure(menu, text1);
                return;
        }
    }

    @Override
    public void onDownloadResult(DownloadResult result, int requestId) {
    }

    @Override
    public void onSuccess(int requestId, com.bridetra.platform.h.PlatformResponse response, int arg2) {
        // The cast requires this request's response to be a MessageListResponse; any other type
        // throws ClassCastException.
        final com.bridetra.platform.ui.a.MessageListResponse menuResponse = (com.bridetra.platform.ui.a.MessageListResponse) response;
        MessageCenterView.setSummary(menu, menuResponse.getSummary());
        MessageCenterView.setHints(menu, menuResponse.hasHint());
        MessageCenterView.setTime(menu, menuResponse.getTime());
        MessageCenterView.setListTitle(menu, menuResponse.getTitle());
        // The new page is appended to the list from MessageCenterView.getMessages(menu), so rows from earlier pages stay in
        // place.
        MessageCenterView.getMessages(menu).addAll(menuResponse.getMessages());
        // The detail view is hidden on every success, before one of the three outcomes is chosen.
        MessageCenterView.getDetail(menu).setVisibility(View.GONE);
        // An empty list even after appending shows the empty view and hides the list and the loading view; no scroll
        // listener is attached.
        if (MessageCenterView.getMessages(menu) == null || MessageCenterView.getMessages(menu).size() == 0) {
            MessageCenterView.getEmptyView(menu).setVisibility(View.VISIBLE);
            MessageCenterView.getListView(menu).setVisibility(View.GONE);
            MessageCenterView.getLoadingView(menu).setVisibility(View.GONE);
            return;
        }
        // Reached only when the list already holds rows but this page added none: the existing
        // list stays visible, a no-more toast appears, and footer message 1 is sent in place of a
        // rebind.
        if (menuResponse.getMessages() == null || menuResponse.getMessages().size() == 0) {
            MessageCenterView.getLoadingView(menu).setVisibility(View.GONE);
            MessageCenterView.getListView(menu).setVisibility(View.VISIBLE);
            ToastUtil.showToast(MessageCenterView.getContext(menu), MessageCenterView.getContext(menu).getResources().getString(
                    ResourceUtil.getStringId(MessageCenterView.getContext(menu), "dk_message_nomore")));
            MessageCenterView.getFooterHandler(menu).sendEmptyMessage(1);
            return;
        }
        // Recount from zero over the whole list. For example, three items whose getState() is "1" among
        // twenty give a count of 3.
        MessageCenterView.setUnread(menu, 0);
        int i = 0;
        while (true) {
            if (i < MessageCenterView.getMessages(menu).size()) {
                if ("1".equals(((com.bridetra.platform.ui.a.MessageItem) MessageCenterView.getMessages(menu).get(i)).getState())) {
                    MessageCenterView.setUnread(menu, MessageCenterView.getUnread(menu) + 1);
                }
                i++;
            } else {
                // The total is the full list size after appending; for example, 20 earlier rows
                // plus a page of 20 gives 40. LoadMoreScrollListener compares the last visible
                // position against this value.
                MessageCenterView.setTotal(menu, MessageCenterView.getMessages(menu).size());
                // Each non-empty page installs a new scroll listener that replaces the previous
                // one. The listener reads state through this callback's menu field.
                MessageCenterView.getListView(menu).setOnScrollListener(new LoadMoreScrollListener(this));
                // When isKeepListHidden is true the list stays invisible, but the adapter is still
                // bound or refreshed below.
                if (!MessageCenterView.isKeepListHidden(menu)) {
                    MessageCenterView.getListView(menu).setVisibility(View.VISIBLE);
                }
                // While isFirstLoad is true, the adapter is set and the flag is cleared; later pages only
                // notify the existing adapter.
                if (MessageCenterView.isFirstLoad(menu)) {
                    MessageCenterView.getListView(menu).setAdapter(MessageCenterView.getAdapter(menu));
                    MessageCenterView.setFirstLoad(menu, false);
                } else {
                    MessageCenterView.getAdapter(menu).notifyDataSetChanged();
                }
                // The loading view is hidden and the summary shown only after the adapter step.
                MessageCenterView.getLoadingView(menu).setVisibility(View.GONE);
                MessageCenterView.getSummaryView(menu).setVisibility(View.VISIBLE);
                return;
            }
        }
    }

    /**
     * Download and progress notifications are ignored here, as in onDownloadResult.
     */
    @Override
    public void onProgress(long l1, long l2, int i) {
    }


}
