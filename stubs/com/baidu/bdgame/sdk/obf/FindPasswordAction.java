// Stands in for the game SDK's find-password actions (outside code, not rebuilt here; the short
// name eq): open the find-password page, or take its address. Each form calls the other, so an
// implementation gives one of the two.
package com.baidu.bdgame.sdk.obf;

public interface FindPasswordAction {
    default void a() {
        openFindPassword();
    }

    default void a(String url) {
        onUrlReceived(url);
    }

    default void openFindPassword() {
        a();
    }

    default void onUrlReceived(String url) {
        a(url);
    }
}
