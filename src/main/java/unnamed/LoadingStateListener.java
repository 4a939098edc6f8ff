package unnamed;

import com.baidu.bdgame.sdk.obf.LoginView;
import com.baidu.bdgame.sdk.obf.AccountLoginController;

/**
 * Maps callback a to AccountLoginController.b and b to AccountLoginController.a; the letters are crossed.
 */
public final class LoadingStateListener implements LoginView.a {

    final AccountLoginController controller;

    public LoadingStateListener(AccountLoginController controller) {
        this.controller = controller;
    }

    @Override
    public void a() {
        AccountLoginController.b(this.controller);
    }

    @Override
    public void b() {
        AccountLoginController.a(this.controller);
    }
}
