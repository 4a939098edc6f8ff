// Stands in for the forum SDK's sub-posts of a post (outside code): those loaded and their count.
package com.baidu.tiebasdk.data;

import java.util.List;

public class SubPbData {
    public final PostData post;
    public final List<PostData> posts;
    public final int total;

    public SubPbData(PostData post, List<PostData> posts, int total) {
        this.post = post;
        this.posts = posts;
        this.total = total;
    }
}
