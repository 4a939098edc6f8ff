// Stands in for the game SDK's find-password actions (outside code, not rebuilt here; the short
// name eq): open the find-password page, or take its address.
package com.baidu.bdgame.sdk.obf;

public interface FindPasswordAction {
    void a();

    void a(String url);
}
