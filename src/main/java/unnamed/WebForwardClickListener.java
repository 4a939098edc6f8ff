/*
 * Click listener that calls ip.d on its ip and then goForward on the object from ip.h.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.ip;

public final class WebForwardClickListener implements android.view.View.OnClickListener {

    final ip fragment;

    public WebForwardClickListener(ip controller) {
        this.fragment = controller;
    }

    @Override
    public void onClick(android.view.View view) {
        ip.d(this.fragment);
        ip.h(this.fragment).goForward();
    }
}
