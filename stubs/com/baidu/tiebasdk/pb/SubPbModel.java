// Stands in for the forum SDK's sub-post model (outside code). The forum server is remote; each
// load answers in-process, on the main thread, from the post's sub-posts on the server's threads
// (data.ForumThread), 10 more each time. A missing post is refused with error 4.
package com.baidu.tiebasdk.pb;

import android.os.Handler;
import android.os.Looper;

import com.baidu.tiebasdk.data.ForumThread;
import com.baidu.tiebasdk.data.PostData;
import com.baidu.tiebasdk.data.SubPbData;
import com.baidu.tiebasdk.model.SubPbModelCallback;

public class SubPbModel {
    private final SubPbModelCallback callback;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String threadId, postId;
    private int shown, total;
    private Runnable pending;

    public SubPbModel(SubPbModelCallback callback) {
        this.callback = callback;
    }

    public void setThreadId(String threadId) { this.threadId = threadId; }

    public void setPostId(String postId) { this.postId = postId; }

    /** Loads the post's first sub-posts. */
    public void load() {
        cancelLoad();
        shown = 0;
        fetch();
    }

    /** Loads 10 more sub-posts; false while loading or when all are shown. */
    public boolean loadMore() {
        if (pending != null || shown >= total)
            return false;
        fetch();
        return true;
    }

    public void cancelLoad() {
        handler.removeCallbacks(pending);
        pending = null;
    }

    private void fetch() {
        pending = new Runnable() {
            public void run() {
                pending = null;
                ForumThread thread = ForumThread.all.get(threadId);
                PostData post = thread == null ? null : thread.find(postId);
                if (post == null) {
                    callback.onSubDataResult(false, 4, "The post has been deleted", null);
                    return;
                }
                total = post.subPosts.size();
                shown = Math.min(shown + 10, total);
                callback.onSubDataResult(true, 0, null, new SubPbData(post, post.subPosts.subList(0, shown), total));
            }
        };
        handler.post(pending);
    }
}
