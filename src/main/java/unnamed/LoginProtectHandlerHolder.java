/*
 * Pairs a login-protect activity with a LoginProtectHandler so both can be passed around as one
 * object; it only holds the two references.
 */
package unnamed;

import com.baidu.sapi2.utils.LoginProtectAcitivity;

public final class LoginProtectHandlerHolder {

    final LoginProtectAcitivity activity;

    LoginProtectHandler handler;

    public LoginProtectHandlerHolder(LoginProtectAcitivity acitivity, LoginProtectHandler loginprotecthandler) {
        activity = acitivity;
        handler = loginprotecthandler;
    }
}
