// Stands in for the forum SDK's rich text item (outside code): the text, or a picture with its
// address and size.
package com.baidu.tbadk.widget.richText;

public class RichTextItem {
    public static final int TEXT = 1, IMAGE = 8;

    public static class Image {
        private final String url;
        private final int width, height;

        public Image(String url, int width, int height) {
            this.url = url;
            this.width = width;
            this.height = height;
        }

        public String getUrl() { return url; }
        public int getWidth() { return width; }
        public int getHeight() { return height; }

        /** A post's pictures can all be browsed full screen (smileys, which can't, are not kept here). */
        public boolean isBrowsable() { return true; }
    }

    private final int type;
    private final Image image;

    public RichTextItem(int type, Image image) {
        this.type = type;
        this.image = image;
    }

    public int getType() { return type; }
    public Image getImage() { return image; }
}
