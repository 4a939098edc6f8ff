package unnamed;

import android.view.View;

import com.bridetra.platform.SdkContext;
import com.bridetra.platform.g.RequestListener;
import com.bridetra.platform.g.RequestListener.DownloadResult;
import com.bridetra.platform.util.ResourceUtil;
import com.bridetra.platform.util.ToastUtil;
import com.bridetra.platform.view.menu.e;

/**
 * Request callback tied to one e instance; every handler reads and writes that instance only
 * through e's static accessors.
 */
public class MenuLoadCallback implements RequestListener {
    final e menu;

    private MenuLoadCallback(e menu) {
        this.menu = menu;
    }

    /**
     * The second argument is ignored; this constructor only delegates to the private one.
     */
    public MenuLoadCallback(e menu, MenuLoadCallback menuloadcallback) {
        this(menu);
    }

    @Override
    public void onFailure(int requestId, int status, int code, String message) {
        switch (code) {
            case 504:
                // The format gets an empty argument, so a single placeholder in the timeout text
                // comes out blank.
                String text = String.format(e.e(menu).getString(
                        ResourceUtil.getStringId(e.e(menu), "dk_tip_payment_network_time_out")), "");
                e.g(menu, text);
                return;
            case 1001:
                if (!com.bridetra.platform.g.NetworkState.isAvailable()) {
                    e.g(menu, null);
                    return;
                } else {
                    e.g(menu, null);
                    return;
                }
            case 1004:
                com.bridetra.platform.ui.b.c.d().a(SdkContext.getInstance().getPlatform().getUserCenter());
                com.bridetra.platform.ui.b.c.d().f();
                return;
            default:
                // Any other code inserts the server message into the dk_user_request_error text.
                String text1 = String.format(e.e(menu).getString(
                        ResourceUtil.getStringId(e.e(menu), "dk_user_request_error")), message);
                e.g(menu, text1);
                return;
        }
    }

    @Override
    public void onDownloadResult(DownloadResult result, int requestId) {
    }

    @Override
    public void onSuccess(int requestId, com.bridetra.platform.h.PlatformResponse response, int arg2) {
        final com.bridetra.platform.ui.a.MessageListResponse menuResponse = (com.bridetra.platform.ui.a.MessageListResponse) response;
        e.d(menu, menuResponse.d());
        e.d(menu, menuResponse.b());
        e.e(menu, menuResponse.e());
        e.f(menu, menuResponse.a());
        // The new page is appended to the list from e.d(menu), so rows from earlier pages stay in
        // place.
        e.d(menu).addAll(menuResponse.c());
        e.w(menu).setVisibility(View.GONE);
        // An empty list even after appending shows the x view and hides the list and y; no scroll
        // listener is attached.
        if (e.d(menu) == null || e.d(menu).size() == 0) {
            e.x(menu).setVisibility(View.VISIBLE);
            e.c(menu).setVisibility(View.GONE);
            e.y(menu).setVisibility(View.GONE);
            return;
        }
        // An empty page on a non-empty list means no more items: keep the list visible, show
        // dk_message_nomore and send message 1.
        if (menuResponse.c() == null || menuResponse.c().size() == 0) {
            e.y(menu).setVisibility(View.GONE);
            e.c(menu).setVisibility(View.VISIBLE);
            ToastUtil.showToast(e.e(menu), e.e(menu).getResources().getString(
                    ResourceUtil.getStringId(e.e(menu), "dk_message_nomore")));
            e.z(menu).sendEmptyMessage(1);
            return;
        }
        // Recount from zero over the whole list. For example, three items whose f() is "1" among
        // twenty give a count of 3.
        e.c(menu, 0);
        int i = 0;
        while (true) {
            if (i < e.d(menu).size()) {
                if ("1".equals(((com.bridetra.platform.ui.a.d) e.d(menu).get(i)).f())) {
                    e.c(menu, e.n(menu) + 1);
                }
                i++;
            } else {
                e.d(menu, e.d(menu).size());
                e.c(menu).setOnScrollListener(new LoadMoreScrollListener(this));
                if (!e.C(menu)) {
                    e.c(menu).setVisibility(View.VISIBLE);
                }
                // While e.D is true, the adapter is set and the flag is cleared; later pages only
                // notify the existing adapter.
                if (e.D(menu)) {
                    e.c(menu).setAdapter(e.E(menu));
                    e.e(menu, false);
                } else {
                    e.E(menu).notifyDataSetChanged();
                }
                e.y(menu).setVisibility(View.GONE);
                e.F(menu).setVisibility(View.VISIBLE);
                return;
            }
        }
    }

    @Override
    public void onProgress(long l1, long l2, int i) {
    }


}
