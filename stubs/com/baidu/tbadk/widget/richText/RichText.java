// Stands in for the forum SDK's rich text (outside code): a post's content as items (its pictures).
package com.baidu.tbadk.widget.richText;

import java.util.ArrayList;

public class RichText {
    private final ArrayList<RichTextItem> items = new ArrayList<RichTextItem>();

    public ArrayList<RichTextItem> getItems() {
        return items;
    }
}
