// Stands in for the game SDK's follow-up of a sign-in that the account server holds back (outside
// code, not rebuilt here): the verify page (the bound phone's code) or the bind page for the
// held-back account.
package com.baidu.bdgame.sdk.obf;

public class VerifyController {
    private final ViewControllerManager manager;
    private final VerifyInfo info;

    public VerifyController(ViewControllerManager manager, VerifyInfo info) {
        this.manager = manager;
        this.info = info;
    }

    public void show() {
        manager.show(new BindPhoneView(manager, info), null, true);
    }

    public void showBind() {
        manager.show(new BindController(manager, info), null, true);
    }

    public void a() {
        show();
    }

    public void b() {
        showBind();
    }
}
