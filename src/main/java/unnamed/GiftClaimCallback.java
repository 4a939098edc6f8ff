package unnamed;

import android.view.View;

import com.bridetra.platform.g.RequestListener;
import com.bridetra.platform.g.RequestListener.DownloadResult;
import com.bridetra.platform.util.ToastUtil;
import com.bridetra.platform.view.menu.e;

/**
 * Handles a claim request for the list item at index e.t(menu); every failure passes false to e.b.
 */
public class GiftClaimCallback implements RequestListener {
    final e menu;

    private GiftClaimCallback(e menu) {
        this.menu = menu;
    }

    public GiftClaimCallback(e menu, GiftClaimCallback giftclaimcallback) {
        this(menu);
    }

    @Override
    public void onFailure(int requestId, int status, int code, String message) {
        // Codes 1089 and 1091 get their own messages; any other code gets the generic failure
        // text.
        if (1089 == code) {
            ToastUtil.showToast(e.e(menu), menu.a("dk_message_get_again"));
            e.b(menu, false);
        } else if (1091 == code) {
            ToastUtil.showToast(e.e(menu), menu.a("dk_message_get_passed"));
            e.b(menu, false);
        } else {
            ToastUtil.showToast(e.e(menu), menu.a("dk_message_get_fail"));
            e.b(menu, false);
        }
    }

    @Override
    public void onDownloadResult(DownloadResult result, int requestId) {
    }

    @Override
    public void onSuccess(int requestId, com.bridetra.platform.h.PlatformResponse response, int arg2) {
        ToastUtil.showToast(e.e(menu), menu.a("dk_message_get_success"));
        e.G(menu).setText(menu.a("dk_message_bt_got"));
        e.G(menu).setVisibility(View.VISIBLE);
        e.H(menu).setVisibility(View.GONE);
        int type = 0;
        // Moves the item's c() value to its paired state: 8 becomes 9, 11 becomes 12, 14 becomes
        // 15. Any other value leaves type at 0, which is written back.
        switch (((com.bridetra.platform.ui.a.d) e.d(menu).get(e.t(menu))).c()) {
            case 8:
                type = 9;
                break;
            case 11:
                type = 12;
                break;
            case 14:
                type = 15;
                break;
        }
        ((com.bridetra.platform.ui.a.d) e.d(menu).get(e.t(menu))).a(type);
    }

    @Override
    public void onProgress(long l1, long l2, int i) {
    }

}
