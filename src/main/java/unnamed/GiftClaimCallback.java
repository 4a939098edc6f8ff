/*
 * Handles the response to a gift-claim request in the message center. A failure shows a toast
 * chosen by the error code and passes false to setClaiming. A success shows a success toast, swaps
 * the action button for a done label and moves the selected message to its paired type. Both paths
 * reach the message list and the selected index through MessageCenterView's static accessors at
 * the moment the response arrives, so getSelected must still point at the claimed item by then.
 */
package unnamed;

import android.view.View;

import com.bridetra.platform.g.RequestListener;
import com.bridetra.platform.g.RequestListener.DownloadResult;
import com.bridetra.platform.util.ToastUtil;
import com.bridetra.platform.view.menu.MessageCenterView;

/**
 * Handles a claim request for the list item at index MessageCenterView.getSelected(menu); every failure passes false to MessageCenterView.setClaiming.
 */
public class GiftClaimCallback implements RequestListener {
    final MessageCenterView menu;

    private GiftClaimCallback(MessageCenterView menu) {
        this.menu = menu;
    }

    /**
     * The second argument is ignored, and the call delegates to the private constructor.
     */
    public GiftClaimCallback(MessageCenterView menu, GiftClaimCallback giftclaimcallback) {
        this(menu);
    }

    @Override
    public void onFailure(int requestId, int status, int code, String message) {
        // Only code picks the toast; requestId, status and message are not read. 1089 and 1091
        // each have their own text.
        if (1089 == code) {
            ToastUtil.showToast(MessageCenterView.getContext(menu), menu.text("dk_message_get_again"));
            MessageCenterView.setClaiming(menu, false);
        } else if (1091 == code) {
            ToastUtil.showToast(MessageCenterView.getContext(menu), menu.text("dk_message_get_passed"));
            MessageCenterView.setClaiming(menu, false);
        } else {
            // Every other code gets the generic dk_message_get_fail text.
            ToastUtil.showToast(MessageCenterView.getContext(menu), menu.text("dk_message_get_fail"));
            MessageCenterView.setClaiming(menu, false);
        }
    }

    @Override
    public void onDownloadResult(DownloadResult result, int requestId) {
    }

    @Override
    public void onSuccess(int requestId, com.bridetra.platform.h.PlatformResponse response, int arg2) {
        ToastUtil.showToast(MessageCenterView.getContext(menu), menu.text("dk_message_get_success"));
        // The done label gets the dk_message_bt_got text and is shown, while the action button is
        // set to GONE, so the label takes the button's place.
        MessageCenterView.getActionDone(menu).setText(menu.text("dk_message_bt_got"));
        MessageCenterView.getActionDone(menu).setVisibility(View.VISIBLE);
        MessageCenterView.getActionButton(menu).setVisibility(View.GONE);
        int type = 0;
        // Moves the item's type to its paired state: 8 becomes 9, 11 becomes 12, 14 becomes
        // 15. Any other value leaves type at 0, which is written back.
        switch (((com.bridetra.platform.ui.a.MessageItem) MessageCenterView.getMessages(menu).get(MessageCenterView.getSelected(menu))).getType()) {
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
        ((com.bridetra.platform.ui.a.MessageItem) MessageCenterView.getMessages(menu).get(MessageCenterView.getSelected(menu))).setType(type);
    }

    @Override
    public void onProgress(long l1, long l2, int i) {
    }

}
