// Stands in for the forum SDK's sub-posts of a post (outside code): the post, its sub-posts loaded
// so far and how many it has.
package com.baidu.tiebasdk.data;

import java.util.ArrayList;
import java.util.List;

public class SubPbData {
    public final PostData post;
    public final ArrayList<PostData> posts;
    public final int total;

    public SubPbData(PostData post, List<PostData> posts, int total) {
        this.post = post;
        this.posts = new ArrayList<PostData>(posts);
        this.total = total;
    }
}
