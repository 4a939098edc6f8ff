// Stands in for the pay center's pay-status view (outside code, not rebuilt here): shows an
// unpaid order's status dialog and passes the user's choice to the pay flow.
package com.baidu.bdgame.sdk.obf;

import unnamed.PayStatusCallback;

public class PayStatusView {
    private final PayFlowView controller;

    public PayStatusView(PayFlowView controller) {
        this.controller = controller;
    }

    public void showUnpaid(PayOrder order) {
        PayStatusDialog.show(controller.getContext(), order, new PayStatusCallback(this));
    }

    public static PayFlowView getController(PayStatusView view) {
        return view.controller;
    }
}
