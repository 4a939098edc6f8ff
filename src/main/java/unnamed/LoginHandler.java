/*
 * Abstract base that stores the LoginView for its subclasses and declares no methods of its own.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.LoginView;

/**
 * The login button's handler as the twin result callbacks know it: the form it signs in from.
 */
abstract class LoginHandler {
	final LoginView presenter;

	LoginHandler(LoginView presenter) {
		this.presenter = presenter;
	}
}
