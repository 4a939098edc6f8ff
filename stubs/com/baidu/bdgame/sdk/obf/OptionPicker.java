// Stands in for the pay center's option picker (outside code, not rebuilt here): fills the option
// list with the channel page's channels and hands the picked one to its callback.
package com.baidu.bdgame.sdk.obf;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class OptionPicker {
    public interface SelectionCallback {
        void onSelected(PaymentOption option);
    }

    final PayChannelView page;
    final SelectionView view;
    final SelectionCallback callback;

    OptionPicker(PayChannelView page, View box, SelectionCallback callback) {
        this.page = page;
        this.callback = callback;
        view = new SelectionView(this, box);
    }

    public void selectItem(SelectionItem item) {
        callback.onSelected((PaymentOption) item);
    }

    /** OK with no row marked picks nothing. */
    public void confirmSelection(SelectionItem item) {
        if (item != null) {
            selectItem(item);
        }
    }

    public void refreshSelection() {
        List<PaymentOption> options = new ArrayList<PaymentOption>();
        List channels = PayChannelView.getChannelList(page);
        for (int i = 0; channels != null && i < channels.size(); i++) {
            options.add(new PaymentOption((ChannelItem) channels.get(i)));
        }
        view.setItems(options);
    }
}
