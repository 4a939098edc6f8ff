// Stands in for the forum SDK's thread-page model (outside code). The forum server is remote;
// each load answers in-process, on the main thread, from the server's threads (data.ForumThread),
// 10 posts a page. A missing thread is refused with error 4.
package com.baidu.tiebasdk.pb;

import android.os.Handler;
import android.os.Looper;

import com.baidu.tiebasdk.data.ForumThread;
import com.baidu.tiebasdk.data.PbData;
import com.baidu.tiebasdk.model.PbModelCallback;

public class PbModel {
    public static final int LOAD_PAGE = 0, LOAD_NEXT = 1, LOAD_PREVIOUS = 2;
    private final String threadId;
    private final PbModelCallback callback;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private PbData data;
    private boolean loading;

    public PbModel(String threadId, PbModelCallback callback) {
        this.threadId = threadId;
        this.callback = callback;
    }

    public PbData getPbData() { return data; }

    public int getViewMode() { return 0; }

    public boolean getHostMode() { return false; }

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
                int total = Math.max(1, (thread.posts.size() + 9) / 10);
                int from = Math.min(first, total), to = Math.min(last, total);
                PbData old = data;
                data = new PbData(thread.title, thread.posts.subList((from - 1) * 10, Math.min(to * 10, thread.posts.size())), from, to, total);
                if (type == LOAD_PAGE)
                    callback.onDataLoaded(data);
                // The row to keep in place: the first old post after a previous page comes in
                int position = type == LOAD_PREVIOUS && old != null ? data.getPostList().size() - old.getPostList().size() : 0;
                callback.onLoadResult(true, 0, type, position, data, null);
            }
        });
    }
}
