// Stands in for the forum SDK's thread-page model (outside code). The forum server is remote;
// each load answers in-process, on the main thread, from the server's threads (data.ForumThread),
// 10 posts a page, all or the host's, oldest or newest first; a missing thread is refused with
// error 4. SubPbModel loads sub-posts, 10 more a time; WriteModel adds a reply or sub-post.
package com.baidu.tiebasdk.pb;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.baidu.tiebasdk.TiebaSDK;
import com.baidu.tiebasdk.data.ForumThread;
import com.baidu.tiebasdk.data.PbData;
import com.baidu.tiebasdk.data.PostData;
import com.baidu.tiebasdk.data.SubPbData;
import com.baidu.tiebasdk.model.PbModelCallback;
import com.baidu.tiebasdk.model.SubPbModelCallback;

import java.util.ArrayList;
import java.util.List;

public class PbModel {
    public static final int LOAD_PAGE = 0, LOAD_NEXT = 1, LOAD_PREVIOUS = 2;
    private final Activity activity;
    private final String threadId;
    private final PbModelCallback callback;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private PbData data;
    private boolean loading, hostMode, reverse;

    public PbModel(Activity activity, String threadId, PbModelCallback callback) {
        this.activity = activity;
        this.threadId = threadId;
        this.callback = callback;
    }

    public PbData getPbData() { return data; }

    public int getViewMode() { return 0; }

    public boolean getHostMode() { return hostMode; }

    public void toggleHostMode() {
        hostMode = !hostMode;
        loadPage(1);
    }

    public void toggleReverse() {
        reverse = !reverse;
        loadPage(1);
    }

    public PbData getPageData() { return data; }

    public String getThreadId() { return threadId; }

    public boolean isFromForum() { return activity.getIntent().getBooleanExtra("from_frs", false); }

    public boolean isSubPbMode() { return activity.getIntent().getBooleanExtra("is_sub_pb", false); }

    public SubPbData getSubPbData(PostData post) {
        return new SubPbData(post, new ArrayList<PostData>(), post.subPosts.size());
    }

    /** Offers the thread's address to the apps that share text. */
    public void share() {
        activity.startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "http://forum.server/p/" + threadId), null));
    }

    public void loadPage(int page) {
        load(LOAD_PAGE, page, page);
    }

    /** Starts loading the page after the last one shown; false when loading or on the last page. */
    public boolean loadNextPage(boolean manual) {
        if (loading || data == null || data.lastPage >= data.totalPages)
            return false;
        load(LOAD_NEXT, data.firstPage, data.lastPage + 1);
        return true;
    }

    /** Starts loading the page before the first one shown; false when loading or on page 1. */
    public boolean loadPreviousPage(boolean manual) {
        if (loading || data == null || data.firstPage <= 1)
            return false;
        load(LOAD_PREVIOUS, data.firstPage - 1, data.lastPage);
        return true;
    }

    private void load(final int type, final int first, final int last) {
        loading = true;
        handler.post(new Runnable() {
            public void run() {
                loading = false;
                ForumThread thread = ForumThread.all.get(threadId);
                if (thread == null) {
                    callback.onLoadResult(false, 4, type, 0, null, "The thread has been deleted");
                    return;
                }
                ArrayList<PostData> posts = new ArrayList<PostData>();
                for (PostData post : thread.posts)
                    if (!hostMode || TextUtils.equals(post.getAuthor(), thread.posts.get(0).getAuthor()))
                        posts.add(reverse ? 0 : posts.size(), post);
                int total = Math.max(1, (posts.size() + 9) / 10);
                int from = Math.min(first, total), to = Math.min(last, total);
                PbData old = data;
                data = new PbData(thread.title, thread.forum, posts.subList((from - 1) * 10, Math.min(to * 10, posts.size())), from, to, total);
                if (type == LOAD_PAGE)
                    callback.onDataLoaded(data);
                // The row to keep in place: the first old post after a previous page comes in
                int position = type == LOAD_PREVIOUS && old != null ? data.getPostList().size() - old.getPostList().size() : 0;
                callback.onLoadResult(true, 0, type, position, data, null);
            }
        });
    }

    public static class SubPbModel implements Runnable {
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final SubPbModelCallback callback;
        private String threadId, postId;
        private int shown, total;

        public SubPbModel(SubPbModelCallback callback) {
            this.callback = callback;
        }

        public void run() {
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

        public void setThreadId(String threadId) { this.threadId = threadId; }

        public void setPostId(String postId) { this.postId = postId; }

        public void load() {
            cancelLoad();
            shown = 0;
            handler.post(this);
        }

        /** Loads 10 more sub-posts; false when all are shown. */
        public boolean loadMore() {
            if (shown >= total)
                return false;
            handler.post(this);
            return true;
        }

        public void cancelLoad() {
            handler.removeCallbacks(this);
        }
    }

    public static class WriteModel {
        private boolean hasImage;

        public void setHasImage(boolean hasImage) {
            this.hasImage = hasImage;
        }

        public void post(String threadId, String postId, String text, Bitmap image) {
            ForumThread thread = ForumThread.all.get(threadId);
            PostData parent = thread == null || postId == null ? null : thread.find(postId);
            if (thread == null || postId != null && parent == null)
                return;
            List<PostData> to = parent == null ? thread.posts : parent.subPosts;
            String id = (parent == null ? threadId : postId) + "-" + (to.size() + 1);
            PostData post = new PostData(id, TiebaSDK.accountName, text, hasImage && image != null ? "forum://server/img/" + id : null);
            if (post.getImageUrl() != null) {
                post.imageWidth = image.getWidth();
                post.imageHeight = image.getHeight();
            }
            to.add(post);
        }
    }
}
