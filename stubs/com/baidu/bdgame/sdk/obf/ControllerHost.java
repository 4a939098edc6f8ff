// Stands in for the game SDK's close-only page (outside code, not rebuilt here; with DialogPage and
// ExitPage, one page under three names): the pay center's page for an order it cannot take, which
// only leaves the pay center, unpaid; a tap on its message leaves too.
package com.baidu.bdgame.sdk.obf;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.baidu.platformsdk.controller.ViewController;
import com.telvavio.plus.R;

import unnamed.PayClosingMessageClickListener;

public class ControllerHost extends ViewController {
    public ControllerHost(ViewControllerManager manager) {
        super(manager);
    }

    @Override
    public View onCreateView(Activity activity, Bundle bundle) {
        View root = LayoutInflater.from(activity).inflate(R.layout.bdp_paycenter_view_closing, null);
        root.findViewById(R.id.bdp_paycenter_closing_text).setOnClickListener(new PayClosingMessageClickListener(this));
        return root;
    }
}
