// Stands in for the game SDK's follow-up page of a third-party sign-in that no account is linked to
// yet (outside code, not rebuilt here): the account login form, to sign in with an account.
package com.baidu.bdgame.sdk.obf;

public class lo extends AccountLoginController {
    public lo(ViewControllerManager manager) {
        super(manager);
    }
}
