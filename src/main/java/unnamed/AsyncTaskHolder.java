/*
 * Base Runnable for a task held in an AsyncTaskFuture. runTask executes the future and cancelTask
 * cancels it. The getters expose the inner task's priority, key, tag, type and self-execute flag.
 * Because the constructor rejects null, subclasses can call runTask from run without first
 * checking for a task.
 */
package unnamed;

import com.baidu.adp.lib.asyncTask.AsyncTaskFuture;
import com.baidu.adp.lib.asyncTask.BdAsyncTask;
import com.baidu.adp.lib.asyncTask.BdAsyncTaskType;

/**
 * Wraps a non-null AsyncTaskFuture. The getters read the inner task and fall back to a default
 * when any step throws, for example on a null inner task.
 */
public abstract class AsyncTaskHolder implements Runnable {
  private AsyncTaskFuture task = null;
  
  public AsyncTaskHolder(AsyncTaskFuture task) {
    if (task == null)
      throw new NullPointerException(); 
    this.task = task;
  }
  
  public final void cancelTask() {
    if (this.task != null)
      this.task.cancelTask(); 
  }
  
  public final BdAsyncTask getBdAsyncTask() {
    if (this.task != null)
      return this.task.getTask(); 
    return null;
  }
  
  public final int getPriority() {
    try {
      return this.task.getTask().getPriority();
    } catch (Exception e) {
      // Priority 1 is the fallback when the inner task cannot be read.
      return 1;
    } 
  }
  
  public final String getKey() {
    try {
      return this.task.getTask().getKey();
    } catch (Exception e) {
      return null;
    } 
  }
  
  public final String getTag() {
    try {
      return this.task.getTask().getTag();
    } catch (Exception e) {
      return null;
    } 
  }
  
  public final BdAsyncTaskType getType() {
    try {
      return this.task.getTask().getType();
    } catch (Exception e) {
      // MAX_PARALLEL is the fallback type when the inner task cannot be read.
      return BdAsyncTaskType.MAX_PARALLEL;
    } 
  }
  
  public final boolean isSelfExecute() {
    try {
      return this.task.getTask().isSelfExecute();
    } catch (Exception e) {
      return false;
    } 
  }
  
  public final void runTask() {
    if (this.task != null) {
      try {
        // An OutOfMemoryError from the task is swallowed after a GC request, so runTask returns
        // normally instead of propagating it.
        this.task.run();
      } catch (OutOfMemoryError outOfMemoryError) {
        System.gc();
      } 
      return;
    } 
  }
}
