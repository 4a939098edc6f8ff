/*
 * Runs one upload attempt of the pending items on the manager's executor and schedules a further
 * attempt if it fails. run only submits an UploadTaskRunnable, which calls uploadPending on an
 * executor thread. retryCount carries the attempt number into the upload and grows with each
 * retry.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import com.baidu.bdgame.sdk.obf.LoginState;
import com.baidu.bdgame.sdk.obf.UploadManager;

import java.util.List;

public class UploadRetryTask implements Runnable {

    final UploadManager manager; // handle upload logic
    private Context context; // app context
    private int retryCount; // upload count

    public UploadRetryTask(UploadManager def, Context ctx,
                                int count) {
        manager = def; // handle upload logic
        context = ctx; // app context
        retryCount = count; // upload count
    }

    private boolean isInterruptedThread() {
        return Thread.currentThread().isInterrupted();
    }

    // do real upload
    final void uploadPending() {
        // An interrupted thread does no work, and the pending list is not taken.
        if (!isInterruptedThread()) {
            List pendingList = UploadManager.getPendingList(manager);
            int size = pendingList.size();
            if (size > 0) {
                if (LoginState.getInstance().getSession() == null) {
                    // With no logged-in session, the batch is handed back to the manager for a
                    // later run.
                    UploadManager.requeuePending(manager, pendingList);
                } else {
                    // last upload time
                    UploadManager.setLastUploadTime(manager, SystemClock.elapsedRealtime());
                    boolean uploaded = UploadManager.upload(context, retryCount,
                            pendingList);
                    // A failed upload is retried with the same list and a count one higher, unless
                    // the thread was interrupted in the meantime.
                    if (!uploaded && !isInterruptedThread()) { // retry
                        // The increment also updates this task's own retryCount.
                        int nextCount = ++retryCount; // plus
                        UploadManager.retryUpload(manager, context, nextCount,
                                pendingList);
                    }
                }
            }
        }
    }

    @Override
    public void run() {
        boolean shutdown = UploadManager.getExecutor(manager)
                .isShutdown();
        // Once the executor is shut down, nothing is submitted and the pending list is left alone.
        if (!shutdown) {
            UploadManager.getExecutor(manager).submit(new UploadTaskRunnable(this));
        }
    }

}
