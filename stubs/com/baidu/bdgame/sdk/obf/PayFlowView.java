// Stands in for the pay center's balance pay page (outside code, not rebuilt here): an amount
// paid from the user's balance; the pay server answers in-process (PayCenterActivity.payAnswer,
// and never more than the balance), a paid order ends the pay center, an unpaid one shows its status.
package com.baidu.bdgame.sdk.obf;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.baidu.platformsdk.BDPlatformUser;
import com.baidu.platformsdk.PayCenterActivity;
import com.baidu.platformsdk.controller.ViewController;
import com.telvavio.plus.R;

import unnamed.CancelableTaskListener;
import unnamed.PayStepListener;

public class PayFlowView extends ViewController {
    public interface Listener {
        void onReset();

        void onAmountSelected(int amount);

        void onOrderSelected(PayOrder order);
    }

    private final Listener listener = new PayStepListener(this);
    private AmountInputView amountView;
    private PayStatusView statusView;
    private TaskRunner pendingTask;
    private TextView balanceView;
    private Voucher voucher;

    /** The pay server's vouchers of each user (uid), each used once. */
    public static final java.util.Map<String, java.util.List<Voucher>> serverVouchers = new java.util.HashMap<String, java.util.List<Voucher>>();

    public PayFlowView(ViewControllerManager manager) {
        super(manager);
    }

    @Override
    public View onCreateView(Activity activity, Bundle bundle) {
        View root = LayoutInflater.from(activity).inflate(R.layout.bdp_paycenter_view_payflow, null);
        balanceView = (TextView) root.findViewById(R.id.bdp_paycenter_balance);
        amountView = new AmountInputView(this, root);
        statusView = new PayStatusView(this);
        final TextView voucherRow = (TextView) root.findViewById(R.id.bdp_paycenter_voucher);
        final java.util.List<Voucher> vouchers = serverVouchers.get(UserSessionManager.getInstance().getUser(activity).getUid());
        voucherRow.setVisibility(vouchers == null || vouchers.isEmpty() ? View.GONE : View.VISIBLE);
        voucherRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new VoucherPopup(v, vouchers, voucher, new VoucherPopup.Callback() {
                    @Override
                    public void onSelected(Voucher picked) {
                        // Closed without a pick: the row stays as it was.
                        if (picked == null) {
                            return;
                        }
                        voucher = picked;
                        voucherRow.setText(getContext().getString(R.string.bdp_paycenter_use_voucher, picked.getAmount()));
                    }
                });
            }
        });
        showStep(this, 0);
        return root;
    }

    public Listener getListener() {
        return listener;
    }

    /** The pay info: this page, whose user info is the server's balance answer. */
    public PayChannel getUserInfo() {
        return new PayChannel("balance", PayChannelView.getBalance(getContext()));
    }

    public void selectAmount(int amount) {
        PayOrder order = PayCenterActivity.getOrder();
        listener.onOrderSelected(new PayOrder(order.getId(), amount, order.getName()));
    }

    /** Step 0: the order's amount in the field and the current balance. */
    public static void showStep(PayFlowView view, int step) {
        AmountInputView.getAmountEdit(view.amountView).setText(String.valueOf((int) PayCenterActivity.getOrder().getAmount()));
        view.balanceView.setText(view.getContext().getString(R.string.bdp_paycenter_balance_text,
                PayChannelView.getBalance(view.getContext()) / 100f));
    }

    /** More than the balance: asks before submitting. */
    public static void confirmOrder(PayFlowView view, PayOrder order) {
        view.pendingTask = new TaskRunner(view.getContext(), view.getContext().getString(R.string.bdp_paycenter_confirm_over_balance,
                order.getAmount()), new CancelableTaskListener(view, order));
    }

    /**
     * The pay server's answer: paid only when it answers so, the amount covers the game's order
     * and the balance covers the charge.
     */
    public static void submitOrder(PayFlowView view, PayOrder order) {
        // A picked voucher takes its yuan off the charge and is used up when the order is paid.
        long cents = Math.max(0, MoneyUtil.toMinorUnits(order.getAmount()) - (view.voucher == null ? 0 : view.voucher.getAmount() * 100L));
        long balance = PayChannelView.getBalance(view.getContext());
        if (PayCenterActivity.payAnswer == PayCenterActivity.PAY_SUCCESS && cents <= balance
                && order.getAmount() >= PayCenterActivity.getOrder().getAmount()) {
            BDPlatformUser user = UserSessionManager.getInstance().getUser(view.getContext());
            SdkController.douBalances.put(user.getUid(), (balance - cents) / 100.0);
            if (view.voucher != null) {
                serverVouchers.get(user.getUid()).remove(view.voucher);
            }
            view.setFinishActivityCallbackResult(PayCenterActivity.PAY_SUCCESS, null, null);
        } else {
            view.statusView.showUnpaid(order);
        }
    }

    public static PayFlowView getPayInfo(PayFlowView view) {
        return view;
    }

    public static TaskRunner getPendingTask(PayFlowView view) {
        return view.pendingTask;
    }
}
