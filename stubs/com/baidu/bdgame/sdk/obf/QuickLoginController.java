// Stands in for the game SDK's quick login page (outside code, not rebuilt here): the tabbed
// login page, opened at the tab of bundle_key_index.
package com.baidu.bdgame.sdk.obf;

public class QuickLoginController extends LoginPage {
    public QuickLoginController(ViewControllerManager manager) {
        super(manager);
    }
}
