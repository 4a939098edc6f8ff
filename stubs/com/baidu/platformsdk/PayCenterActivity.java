// Stands in for the platform SDK's pay-center Activity (outside code, not rebuilt here): hosts the
// pay pages for one game order and answers the game's pay call once, unpaid unless a pay succeeds.
package com.baidu.platformsdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.baidu.bdgame.sdk.obf.ExitPage;
import com.baidu.bdgame.sdk.obf.OrderPanel;
import com.baidu.bdgame.sdk.obf.PayChannelView;
import com.baidu.bdgame.sdk.obf.PayOrder;
import com.baidu.bdgame.sdk.obf.ScreenView;
import com.baidu.bdgame.sdk.obf.StringResolver;
import com.baidu.bdgame.sdk.obf.ViewControllerManager;
import com.baidu.gamesdk.IResponse;

public class PayCenterActivity extends Activity {
    public static final int PAY_SUCCESS = 0;
    public static final int PAY_UNPAID = -30;

    /** The pay server's answer to the next pay: unpaid unless a caller sets another. */
    public static int payAnswer = PAY_UNPAID;

    private static IResponse<String> callback;
    private static PayOrder order;
    private ViewControllerManager manager;

    public static void start(Context context, PayOrder payOrder, IResponse<String> cb) {
        callback = cb;
        order = payOrder;
        Intent intent = new Intent(context, PayCenterActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static PayOrder getOrder() {
        return order;
    }

    /** The amount the player gives an order that leaves it open. */
    public static void setAmount(float yuan) {
        order = new PayOrder(order.getId(), yuan, order.getName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        manager = new ViewControllerManager(this);
        // An order without an id cannot be taken; one without an amount asks it first.
        manager.show(order.getId() == null || order.getId().length() == 0 ? new ExitPage(manager)
                : order.getAmount() > 0 ? new PayChannelView(manager) : new OrderPanel(manager), null, false);
    }

    /** Each pay page is shown in the pay center's frame (back, close). */
    @Override
    public void setContentView(View page) {
        super.setContentView(new ScreenView(this, page).rootView);
    }

    @Override
    public void onBackPressed() {
        goBack();
    }

    /** Back to the page before; from the first page the pay center is left unpaid. */
    public void goBack() {
        if (!manager.back()) {
            finishWithResult(PAY_UNPAID, null);
        }
    }

    /** Ends the pay center; the game hears 0 for a paid order, else unpaid. */
    public void finishWithResult(int code, String msg) {
        IResponse<String> cb = callback;
        callback = null;
        finish();
        if (cb != null) {
            cb.onResponse(code, StringResolver.getString(this, code == PAY_SUCCESS ? "bd_game_pay_success" : "bd_game_pay_fail"),
                    order == null ? null : order.getId());
        }
    }
}
