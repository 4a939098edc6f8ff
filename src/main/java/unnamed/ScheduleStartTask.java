/*
 * Task that starts the given manager's timer when run, through UploadManager.startTimer.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.UploadManager;

/**
 * 启动定时器
 */
public final class ScheduleStartTask implements Runnable {

    final UploadManager manager;

    public ScheduleStartTask(UploadManager def) {
        manager = def;
    }

    @Override
    public void run() {
        UploadManager.startTimer(manager);
    }

}
