// Stands in for the game SDK's exit page (outside code, not rebuilt here): DialogPage's page with
// its Exit button, shown for an order without an order id.
package com.baidu.bdgame.sdk.obf;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.telvavio.plus.R;

import unnamed.ExitClickListener;

public class ExitPage extends DialogPage {
    public ExitPage(ViewControllerManager manager) {
        super(manager);
    }

    @Override
    public View onCreateView(Activity activity, Bundle bundle) {
        View root = super.onCreateView(activity, bundle);
        root.findViewById(R.id.bdp_paycenter_closing_exit).setOnClickListener(new ExitClickListener(this));
        return root;
    }
}
