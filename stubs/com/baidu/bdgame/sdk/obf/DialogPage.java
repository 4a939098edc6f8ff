// Stands in for the game SDK's dialog page (outside code, not rebuilt here): ControllerHost's page
// with its close and OK buttons, both leaving the pay center.
package com.baidu.bdgame.sdk.obf;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.telvavio.plus.R;

import unnamed.CloseClickListener;
import unnamed.DismissClickListener;

public class DialogPage extends ControllerHost {
    public DialogPage(ViewControllerManager manager) {
        super(manager);
    }

    @Override
    public View onCreateView(Activity activity, Bundle bundle) {
        View root = super.onCreateView(activity, bundle);
        root.findViewById(R.id.bdp_paycenter_closing_close).setOnClickListener(new CloseClickListener(this));
        root.findViewById(R.id.bdp_paycenter_closing_ok).setOnClickListener(new DismissClickListener(this));
        return root;
    }
}
