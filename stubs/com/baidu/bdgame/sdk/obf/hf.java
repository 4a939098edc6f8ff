// Stands in for the pay center's pay result panel (outside code, not rebuilt here): polls the
// order's status until it is paid, failed or the channel's query time is over; its two close
// buttons leave the pay center.
package com.baidu.bdgame.sdk.obf;

import android.view.View;
import android.widget.TextView;

import com.baidu.platformsdk.PayCenterActivity;
import com.baidu.platformsdk.pay.view.unproguard.PayCenterLoadingView;
import com.telvavio.plus.R;

import unnamed.PayPollHandler;
import unnamed.PayResultCloseClickListener;
import unnamed.PayResultDoneClickListener;
import unnamed.ResultCodeSwitchMap;

public class hf {
    final PayStepPage host;
    final PayCenterLoadingView loading;
    final TextView text;
    final long timeout;
    final PayPollHandler poll;

    hf(PayStepPage host, View panel, ViewParams channel) {
        this.host = host;
        panel.setVisibility(View.VISIBLE);
        loading = (PayCenterLoadingView) panel.findViewById(R.id.bdp_paycenter_result_loading);
        text = (TextView) panel.findViewById(R.id.bdp_paycenter_result_text);
        timeout = channel != null && channel.queryTime > 0 ? channel.queryTime * 1000L : 30000;
        panel.findViewById(R.id.bdp_paycenter_result_close).setOnClickListener(new PayResultCloseClickListener(this));
        panel.findViewById(R.id.bdp_paycenter_result_done).setOnClickListener(new PayResultDoneClickListener(this));
        poll = new PayPollHandler(this, PayCenterActivity.getOrder().getId());
        poll.startPolling();
    }

    public static PayStepPage a(hf h) {
        return h.host;
    }

    public static PayCenterLoadingView b(hf h) {
        return h.loading;
    }

    public static long c(hf h) {
        return h.timeout;
    }

    /** Paid ends the pay center for the game; a failure or a result still open is shown. */
    public static void a(hf h, cf status, String msg) {
        switch (ResultCodeSwitchMap.resultCodeOrdinal[status.ordinal()]) {
            case 1:
                h.host.setFinishActivityCallbackResult(PayCenterActivity.PAY_SUCCESS, msg, null);
                break;
            case 2:
                h.text.setText(h.host.getContext().getString(R.string.bdp_paycenter_pay_failed, msg));
                break;
            default:
                h.text.setText(R.string.bdp_paycenter_pay_submitted);
        }
    }
}
