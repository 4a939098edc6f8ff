package unnamed;

import com.baidu.adp.base.Logger;
import com.baidu.adp.lib.asyncTask.AsyncTaskExecutor;
import com.baidu.adp.lib.asyncTask.AsyncTaskFuture;

/**
 * Runs one queued task on a worker thread. Unless the task executes itself, it then reports back
 * to the executor's handler.
 */
public final class AsyncTaskWorker extends AsyncTaskHolder {
  private AsyncTaskExecutor executor;
  
  public AsyncTaskWorker(AsyncTaskExecutor executor, AsyncTaskFuture task) {
    super(task);
    this.executor = executor;
  }
  
  @Override
  public final void run() {
    try {
      try {
        // Map the task priority to a thread priority
        if (getPriority() == 3) {
          // Priority 3 maps to -1, 2 maps to 0, and every other value, including the fallback 1,
          // maps to 10. Lower Android values are scheduled sooner.
          android.os.Process.setThreadPriority(-1);
        } else if (getPriority() == 2) {
          android.os.Process.setThreadPriority(0);
        } else {
          android.os.Process.setThreadPriority(10);
        } 
      } catch (Exception e) {
        Logger.log(e.getMessage());
      } 
      // This sits inside the outer try, so the finally message is posted even when the task
      // throws.
      runTask();
    } finally {
      // Post message 2 with this worker to the executor's handler once the task has run
      if (!isSelfExecute())
        AsyncTaskExecutor.getHandler(this.executor).sendMessageDelayed(AsyncTaskExecutor.getHandler(this.executor).obtainMessage(2, this), 1L); 
    } 
  }
}
