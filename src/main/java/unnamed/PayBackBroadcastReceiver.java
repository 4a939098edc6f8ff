/*
 * Finishes the held BasePayActivity when a broadcast with action com.baidu.android.pay.BACK
 * arrives; any other action is ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.baidu.android.pay.ui.BasePayActivity;

public class PayBackBroadcastReceiver extends BroadcastReceiver {
    final BasePayActivity activity;

    public PayBackBroadcastReceiver(BasePayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String act = intent.getAction();
        // Comparing from the constant side means an Intent with no action gives false instead of
        // throwing.
        if ("com.baidu.android.pay.BACK".equals(act)) {
            activity.finish();
        }
    }
}
