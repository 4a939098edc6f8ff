// Stands in for the game SDK's phone login page (outside code, not rebuilt here): the login form,
// whose one-tap SMS button signs the phone in.
package com.baidu.bdgame.sdk.obf;

public class PhoneLoginController extends AccountLoginController {
    public PhoneLoginController(ViewControllerManager manager) {
        super(manager);
    }
}
