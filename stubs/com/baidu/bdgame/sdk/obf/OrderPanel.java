// Stands in for the pay center's order panel (outside code, not rebuilt here): the first page for
// an order whose amount the game leaves to the player; the whole yuan typed become the order's
// amount before the channels. While the keyboard is open the order text gives way and the typed
// field is scrolled to.
package com.baidu.bdgame.sdk.obf;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;

import com.baidu.platformsdk.PayCenterActivity;
import com.baidu.platformsdk.controller.ViewController;
import com.baidu.platformsdk.pay.view.unproguard.ScreenSizeObRelativeLayout;
import com.telvavio.plus.R;

import unnamed.LeadingZeroTextWatcher;
import unnamed.OrderActionClickListener;
import unnamed.ScrollViewLayoutListener;

public class OrderPanel extends ViewController implements ScreenSizeObRelativeLayout.OnInputModeListener {
    public View rootView;
    public Context context;
    private EditText amount;

    public OrderPanel(ViewControllerManager manager) {
        super(manager);
    }

    @Override
    public View onCreateView(Activity activity, Bundle bundle) {
        context = activity;
        rootView = LayoutInflater.from(activity).inflate(R.layout.bdp_paycenter_view_order, null);
        rootView.setTag(this);
        amount = (EditText) rootView.findViewById(R.id.bdp_paycenter_order_amount);
        amount.addTextChangedListener(new LeadingZeroTextWatcher(this));
        rootView.findViewById(R.id.bdp_paycenter_order_submit).setOnClickListener(new OrderActionClickListener(this));
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ScrollViewLayoutListener(this));
        return rootView;
    }

    public void onViewClicked(View v) {
        getViewControllerManager().hideSoftInput();
    }

    @Override
    public void onInputModeOpen(boolean open) {
        rootView.findViewById(R.id.bdp_paycenter_order_text).setVisibility(open ? View.GONE : View.VISIBLE);
        View field = rootView.findFocus();
        if (open && field != null) {
            ((ScrollView) rootView.findViewById(R.id.bdp_paycenter_sv_content)).smoothScrollTo(0, field.getTop());
        }
    }

    public static EditText getAmountInput(OrderPanel p) {
        return p.amount;
    }

    /** One to six digits: the order takes them and its channels follow. */
    public static void submitOrder(OrderPanel p) {
        String yuan = p.amount.getText().toString();
        if (yuan.matches("[1-9][0-9]{0,5}")) {
            PayCenterActivity.setAmount(Integer.parseInt(yuan));
            p.showNextFromController(new PayChannelView(p.getViewControllerManager()), null);
        } else {
            ToastUtil.showInvalidAmount(p.context);
        }
    }
}
