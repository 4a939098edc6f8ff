// Stands in for the forum SDK's thread page data (outside code): the thread's title, the posts of
// the pages loaded so far and where they lie among all pages.
package com.baidu.tiebasdk.data;

import java.util.ArrayList;
import java.util.List;

public class PbData {
    public final String title;
    public final int firstPage, lastPage, totalPages;
    private final ArrayList<PostData> posts;

    public PbData(String title, List<PostData> posts, int firstPage, int lastPage, int totalPages) {
        this.title = title;
        this.posts = new ArrayList<PostData>(posts);
        this.firstPage = firstPage;
        this.lastPage = lastPage;
        this.totalPages = totalPages;
    }

    public List<PostData> getPostList() {
        return posts;
    }
}
