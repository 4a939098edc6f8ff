// Stands in for the forum SDK's post (outside code): its id, text and the URL of its image, if
// any.
package com.baidu.tiebasdk.data;

public class PostData {
    private final String id;
    private final String text;
    private final String imageUrl;

    public PostData(String id, String text, String imageUrl) {
        this.id = id;
        this.text = text;
        this.imageUrl = imageUrl;
    }

    public String getId() { return id; }
    public String getText() { return text; }
    public String getImageUrl() { return imageUrl; }
}
