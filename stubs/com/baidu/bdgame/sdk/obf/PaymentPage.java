// Stands in for the pay center's payment section (outside code, not rebuilt here): over the channel
// page, the pay server's notices in a scrolling line (serverNotices; a tap opens the notice's
// page), the pay steps, and the quick pick: switched on it shows the channels as options in place
// of the list (pay mode 1); a picked option (pay mode 2) gets the payment panel, whose Pay opens
// its channel.
package com.baidu.bdgame.sdk.obf;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.platformsdk.PayCenterActivity;
import com.baidu.platformsdk.pay.view.MarqueeTextView;
import com.telvavio.plus.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.NoticeLinkListener;
import unnamed.PaymentListAdapter;
import unnamed.PaymentStepListener;
import unnamed.PaymentToggleListener;
import unnamed.SelectionListener;

public class PaymentPage {
    /** The pay server's notices (text and link). */
    public static final List<NoticeItem> serverNotices = new ArrayList<NoticeItem>();

    public Context context;
    final PayChannelView page;
    final View paying;
    final View payButton;
    final TextView status;
    final StepView steps;
    final TogglePanel options;
    final TogglePanelSecondary payment;
    final OptionPicker picker;
    PaymentOption selected;
    int mode = 1;
    boolean flag;
    boolean locked;

    public PaymentPage(PayChannelView page, ViewGroup root) {
        this.page = page;
        context = page.getContext();
        View box = LayoutInflater.from(context).inflate(R.layout.bdp_paycenter_view_payment, root, false);
        root.addView(box, 0);
        MarqueeTextView notice = (MarqueeTextView) box.findViewById(R.id.bdp_paycenter_notice);
        notice.setAdapter(new PaymentListAdapter(this));
        notice.setOnLinkClickListener(new NoticeLinkListener(this));
        paying = box.findViewById(R.id.bdp_paycenter_paying);
        payButton = box.findViewById(R.id.bdp_paycenter_pay_first);
        status = (TextView) box.findViewById(R.id.bdp_paycenter_pay_mode);
        steps = (StepView) box.findViewById(R.id.bdp_paycenter_steps);
        steps.setCallback(new PaymentStepListener(this));
        ((ToggleView) box.findViewById(R.id.bdp_paycenter_quick_pick)).setCallback(new PaymentToggleListener(this));
        View optionBox = box.findViewById(R.id.bdp_paycenter_options);
        View payBox = box.findViewById(R.id.bdp_paycenter_pay_panel);
        options = new TogglePanel(optionBox, root.findViewById(R.id.bdp_paycenter_channel_list));
        payment = new TogglePanelSecondary(payBox, status);
        new PaymentPanel(this, payBox);
        picker = new OptionPicker(page, optionBox, new SelectionListener(this));
    }

    public Context getContext() {
        return context;
    }

    public PaymentOption getSelected() {
        return selected;
    }

    public void setSelected(PaymentOption option) {
        selected = option;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setEnabled(boolean enabled) {
        payButton.setEnabled(enabled);
    }

    public boolean isReady() {
        return selected != null;
    }

    /** State 1: the options are filled in from the channels. */
    public void setState(int state) {
        if (state == 1) {
            picker.refreshSelection();
        }
    }

    public PaymentPage getFlow() {
        return this;
    }

    public PaymentPage getStep() {
        return this;
    }

    public int getMode() {
        return mode;
    }

    /** The options in place of the list; the page waits for a pick. */
    public void showFirst() {
        options.toggler.onVisibilityChanged(true);
        locked = true;
    }

    public void showSecond() {
        payment.toggler.onVisibilityChanged(true);
    }

    public void hide() {
        options.toggler.onVisibilityChanged(false);
        payment.toggler.onVisibilityChanged(false);
    }

    /** The payment panel's Pay: the picked option's channel. */
    public void handleClick(View v) {
        page.openChannel(selected.channel);
    }

    public Float getAmountValue() {
        return PayCenterActivity.getOrder().getAmount();
    }

    public static List getItems(PaymentPage p) {
        return serverNotices;
    }

    public static PaymentPage getPanel(PaymentPage p) {
        return p;
    }

    public static PaymentPage getPayPresenter(PaymentPage p) {
        return p;
    }

    public static PaymentPage getPayFlow(PaymentPage p) {
        return p;
    }

    public static View getPayingLayout(PaymentPage p) {
        return p.paying;
    }

    public static TextView getStatusText(PaymentPage p) {
        return p.status;
    }

    public static StepView getStepPresenter(PaymentPage p) {
        return p.steps;
    }

    public static boolean isBlocked(PaymentPage p) {
        return p.locked;
    }

    public static void setFlag(PaymentPage p, boolean flag) {
        p.flag = flag;
    }

    public static void setLocked(PaymentPage p, boolean locked) {
        p.locked = locked;
    }

    /** The picked option's payment panel shows. */
    public static void updateView(PaymentPage p) {
        ((TextView) p.payButton).setText(p.context.getString(R.string.bdp_paycenter_pay_with, p.selected.label));
        p.showSecond();
    }
}
