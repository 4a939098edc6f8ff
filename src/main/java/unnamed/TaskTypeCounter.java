/*
 * Counts, once at construction, how many holders in a task list have each of the serial, two-,
 * three- and four-parallel types. The counts sit in public fields for the caller to read.
 */
package unnamed;

import com.baidu.adp.lib.asyncTask.AsyncTaskExecutor;
import com.baidu.adp.lib.asyncTask.BdAsyncTaskType;

import java.util.LinkedList;

public final class TaskTypeCounter {
  public int fourParallelCount = 0;
  
  public int serialCount = 0;
  
  public int threeParallelCount = 0;
  
  private int totalCount = 0;
  
  public int twoParallelCount = 0;
  
  public TaskTypeCounter(AsyncTaskExecutor executor, LinkedList taskList) {
    // A null list leaves every count, including totalCount, at 0.
    if (taskList != null) {
      this.totalCount = taskList.size(); 
      for (int i = 0; i < this.totalCount; i++) {
        // Every element must be an AsyncTaskHolder, or the cast throws ClassCastException.
        AsyncTaskHolder holder = (AsyncTaskHolder)taskList.get(i);
        // getType returns MAX_PARALLEL when the task cannot be read. That matches no branch, so
        // such entries add only to totalCount.
        if (holder.getType() == BdAsyncTaskType.SERIAL) {
          this.serialCount++;
        } else if (holder.getType() == BdAsyncTaskType.TWO_PARALLEL) {
          this.twoParallelCount++;
        } else if (holder.getType() == BdAsyncTaskType.THREE_PARALLEL) {
          this.threeParallelCount++;
        } else if (holder.getType() == BdAsyncTaskType.FOUR_PARALLEL) {
          this.fourParallelCount++;
        } 
      } 
    } 
  }
}
