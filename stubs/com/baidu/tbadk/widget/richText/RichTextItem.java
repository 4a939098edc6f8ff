// Stands in for the forum SDK's rich text item (outside code): a picture (getImage is the item).
package com.baidu.tbadk.widget.richText;

public class RichTextItem {
    public static final int IMAGE = 8;
    private final int type, width, height;
    private final String url;

    public RichTextItem(int type, String url, int width, int height) {
        this.type = type;
        this.url = url;
        this.width = width;
        this.height = height;
    }

    public int getType() { return type; }
    public RichTextItem getImage() { return this; }
    public String getUrl() { return url; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }

    /** Post pictures can be opened full screen (smileys, which can't, are not kept here). */
    public boolean isBrowsable() { return true; }
}
