// Stands in for the game SDK's built-in message texts (outside code, not rebuilt here): 14 and 15
// are the verify results.
package com.baidu.bdgame.sdk.obf;

public class MessageTexts {
    public static String getText(int id) {
        return id == 14 ? "Verification passed" : id == 15 ? "Verification failed" : null;
    }
}
