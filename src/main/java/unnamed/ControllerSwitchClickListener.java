package unnamed;

import android.os.Bundle;

import com.baidu.bdgame.sdk.obf.bj;
import com.baidu.bdgame.sdk.obf.bq;
import com.baidu.bdgame.sdk.obf.bt;
import com.baidu.bdgame.sdk.obf.iz;
import com.baidu.bdgame.sdk.obf.ka;
import com.baidu.bdgame.sdk.obf.lb;
import com.baidu.bdgame.sdk.obf.lg;
import com.baidu.platformsdk.controller.ViewController;

public final class ControllerSwitchClickListener implements android.view.View.OnClickListener {

    final ka fragment;

    public ControllerSwitchClickListener(ka controller) {
        this.fragment = controller;
    }

    @Override
    public void onClick(android.view.View view) {
        ka.a(this.fragment);
        Bundle bundle = ka.b(this.fragment);
        // A fresh Bundle when none is held, so the putInt calls below always have one.
        if (bundle == null) {
            bundle = new Bundle();
        }
        ViewController controller = null;
        // The value of bj.c picks the controller: 1 gives lg, 2 gives iz, and 0 or any other value
        // gives lb.
        switch (bj.c(this.fragment.getContext())) {
            case 0: {
                controller = new lb(this.fragment.getViewControllerManager());
                break;
            }
            case 1: {
                // The index is forced to 0 only when ka.c holds. Otherwise any index already in
                // the bundle stays.
                if (ka.c(this.fragment)) {
                    bundle.putInt("bundle_key_index", 0);
                }
                controller = new lg(this.fragment.getViewControllerManager());
                break;
            }
            case 2: {
                if (ka.c(this.fragment)) {
                    bundle.putInt("bundle_key_index", 0);
                }
                controller = new iz(this.fragment.getViewControllerManager());
                break;
            }
            default: {
                controller = new lb(this.fragment.getViewControllerManager());
            }
        }

        bt.a(this.fragment.getActivity(), bq.a(2));

        this.fragment.showNextWithoutStackFromController(controller, bundle);

    }
}
