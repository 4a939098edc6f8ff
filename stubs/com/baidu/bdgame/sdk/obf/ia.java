// Stands in for the game SDK's credit-card channel part (outside code, not rebuilt here): the
// allowed lengths of the card number, its validity date and its check code.
package com.baidu.bdgame.sdk.obf;

import java.util.List;

public class ia {
    List numberLengths;
    List validLengths;
    List checksumLengths;

    public void a(List numberLengths) {
        this.numberLengths = numberLengths;
    }

    public void b(List validLengths) {
        this.validLengths = validLengths;
    }

    public void c(List checksumLengths) {
        this.checksumLengths = checksumLengths;
    }
}
