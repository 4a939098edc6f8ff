/*
 * When run, passes the owner's task and delay to ScheduleHelper.schedule, reading both from the
 * owner at run time rather than at construction.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.DeferredTask;
import com.baidu.bdgame.sdk.obf.ScheduleHelper;

/**
 * 异步任务
 */
public final class ScheduleTask implements Runnable {

    final DeferredTask owner;

    public ScheduleTask(DeferredTask owner_p) {
        super();
        this.owner = owner_p;
    }

    @Override
    public void run() {
        ScheduleHelper.schedule(DeferredTask.getTask(owner), DeferredTask.getDelay(owner));
    }
}
