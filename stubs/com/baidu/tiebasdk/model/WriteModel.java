// Stands in for the forum SDK's reply model (outside code). The forum server is remote; here a
// reply goes straight onto the server's threads (data.ForumThread): a post of the thread, with the
// editor's picture when it has one, or a text sub-post of one of its posts.
package com.baidu.tiebasdk.model;

import android.graphics.Bitmap;

import com.baidu.tiebasdk.TiebaSDK;
import com.baidu.tiebasdk.data.ForumThread;
import com.baidu.tiebasdk.data.PostData;

import java.util.List;

public class WriteModel {
    private boolean hasImage;

    public void setHasImage(boolean hasImage) {
        this.hasImage = hasImage;
    }

    /** Posts text to the thread, or under its post postId (when not null); nothing when either is gone. */
    public void post(String threadId, String postId, String text, Bitmap image) {
        ForumThread thread = ForumThread.all.get(threadId);
        PostData parent = thread == null || postId == null ? null : thread.find(postId);
        if (thread == null || postId != null && parent == null)
            return;
        List<PostData> to = parent == null ? thread.posts : parent.subPosts;
        String id = (parent == null ? threadId : postId) + "-" + (to.size() + 1);
        boolean picture = hasImage && parent == null;
        PostData post = new PostData(id, TiebaSDK.accountName, text, picture ? "forum://server/img/" + id : null);
        if (picture) {
            post.imageWidth = image.getWidth();
            post.imageHeight = image.getHeight();
        }
        to.add(post);
    }
}
