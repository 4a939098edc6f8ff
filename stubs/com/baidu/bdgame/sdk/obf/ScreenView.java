// Stands in for the pay center's screen frame (outside code, not rebuilt here): the title bar
// with back and close over each pay page; a tapped button is disabled until the click is handled.
// The keyboard's opening and closing are told to the page.
package com.baidu.bdgame.sdk.obf;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.platformsdk.PayCenterActivity;
import com.baidu.platformsdk.pay.view.unproguard.ScreenSizeObRelativeLayout;
import com.telvavio.plus.R;

import unnamed.ClickableEnabler;
import unnamed.InputModeListener;
import unnamed.ScreenBackCloseClickListener;

public class ScreenView {
    public View backButton;
    public View closeButton;
    public View rootView;
    private final PayCenterActivity controller;

    public ScreenView(PayCenterActivity controller, View page) {
        this.controller = controller;
        ScreenSizeObRelativeLayout root = new ScreenSizeObRelativeLayout(controller);
        root.addView(LayoutInflater.from(controller).inflate(R.layout.bdp_paycenter_view_screen, null), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // The keyboard's opening and closing reach the page that listens for it (its root's tag).
        root.setOnInputModeListener(new InputModeListener(this, page.getTag() instanceof ScreenSizeObRelativeLayout.OnInputModeListener
                ? (ScreenSizeObRelativeLayout.OnInputModeListener) page.getTag() : null));
        rootView = root;
        ((ViewGroup) rootView.findViewById(R.id.bdp_paycenter_screen_content)).addView(page);
        backButton = rootView.findViewById(R.id.bdp_paycenter_back);
        closeButton = rootView.findViewById(R.id.bdp_paycenter_close);
        final ScreenBackCloseClickListener listener = new ScreenBackCloseClickListener(this, null);
        View.OnClickListener once = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setClickable(false);
                listener.onClick(v);
                v.post(new ClickableEnabler(ScreenView.this, v));
            }
        };
        backButton.setOnClickListener(once);
        closeButton.setOnClickListener(once);
    }

    /** Leaves the pay center; the order stays unpaid. */
    public void close() {
        controller.finishWithResult(PayCenterActivity.PAY_UNPAID, null);
    }

    public static PayCenterActivity getController(ScreenView view) {
        return view.controller;
    }
}
