/*
 * Click listener that calls stopLoading on the object from ip.h when ip.i returns true for its ip,
 * and reload otherwise.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.ip;

public final class WebReloadClickListener implements android.view.View.OnClickListener {

    final ip fragment;

    public WebReloadClickListener(ip controller) {
        this.fragment = controller;
    }

    @Override
    public void onClick(android.view.View view) {
        // stop while a page is loading, otherwise reload it
        if (ip.i(this.fragment)) {
            ip.h(this.fragment).stopLoading();
        } else {
            ip.h(this.fragment).reload();
        }
    }
}
