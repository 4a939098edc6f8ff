// Stands in for the game SDK's selection row (outside code, not rebuilt here): its text.
package com.baidu.bdgame.sdk.obf;

public class SelectionItem {
    final String label;

    SelectionItem(String label) {
        this.label = label;
    }
}
