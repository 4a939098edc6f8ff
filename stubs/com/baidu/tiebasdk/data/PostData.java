// Stands in for the forum SDK's post (outside code): its id, author, text, the URL and size of its
// image, if any, and its sub-posts. copyText puts its text on the clipboard.
package com.baidu.tiebasdk.data;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.baidu.tbadk.widget.richText.RichText;
import com.baidu.tbadk.widget.richText.RichTextItem;

import java.util.ArrayList;

public class PostData {
    private final String id;
    private final String text;
    private final String imageUrl;

    private final String author;
    public int imageWidth, imageHeight;
    public final ArrayList<PostData> subPosts = new ArrayList<PostData>();
    private RichText content;

    public PostData(String id, String text, String imageUrl) {
        this(id, null, text, imageUrl);
    }

    public PostData(String id, String author, String text, String imageUrl) {
        this.id = id;
        this.author = author;
        this.text = text;
        this.imageUrl = imageUrl;
    }

    public String getId() { return id; }
    public String getAuthor() { return author; }
    public String getText() { return text; }
    public String getImageUrl() { return imageUrl; }

    /** The post's content: its picture, if any (made once). */
    public RichText getContent() {
        if (content == null) {
            content = new RichText();
            if (imageUrl != null)
                content.getItems().add(new RichTextItem(RichTextItem.IMAGE, imageUrl, imageWidth, imageHeight));
        }
        return content;
    }

    /** Puts the post's text on the clipboard. */
    public void copyText(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("post", text));
    }
}
