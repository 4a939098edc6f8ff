// Stands in for the forum SDK's thread page data (outside code): the thread's title and forum, the posts of
// the pages loaded so far and where they lie among all pages.
package com.baidu.tiebasdk.data;

import com.baidu.tiebasdk.frs.ImageForumModel;

import java.util.ArrayList;
import java.util.List;

public class PbData {
    public final String title;
    public final int firstPage, lastPage, totalPages;
    private final ArrayList<PostData> posts;
    private final ImageForumModel.ForumData forum;

    public PbData(String title, String forum, List<PostData> posts, int firstPage, int lastPage, int totalPages) {
        this.title = title;
        this.forum = new ImageForumModel.ForumData(forum);
        this.posts = new ArrayList<PostData>(posts);
        this.firstPage = firstPage;
        this.lastPage = lastPage;
        this.totalPages = totalPages;
    }

    public List<PostData> getPostList() {
        return posts;
    }

    public ImageForumModel.ForumData getForum() {
        return forum;
    }

    public Object getExtraInfo() {
        return title;
    }
}
