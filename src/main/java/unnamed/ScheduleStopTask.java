/*
 * Task that stops the given manager's timer when run, through UploadManager.stopTimer.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.UploadManager;

/**
 * 关闭一个定时器
 */
public final class ScheduleStopTask implements Runnable {

    final UploadManager manager;

    public ScheduleStopTask(UploadManager def) {
        manager = def;
    }

    @Override
    public void run() {
        UploadManager.stopTimer(manager);
    }

}
