// Stands in for the pay server's pay center notice (outside code, not rebuilt here): its text and
// the link to its page.
package com.baidu.bdgame.sdk.obf;

public class NoticeItem {
    private final String label;
    private final String description;

    public NoticeItem(String label, String description) {
        this.label = label;
        this.description = description;
    }

    public String getLabel() {
        return label;
    }

    public String getDescription() {
        return description;
    }
}
