/*
 * Timer task that, on each run, shows or hides the service's float view based on the service's
 * paused and enabled flags. When no current user exists, it stops the service instead.
 */
package unnamed;

import com.bridetra.platform.SdkContext;
import com.bridetra.platform.service.DKSuspensionService;

import java.util.TimerTask;

public class SuspensionTimerTask extends TimerTask {
    final DKSuspensionService service;

    public SuspensionTimerTask(DKSuspensionService service) {
        this.service = service;
        // Marks the service's timer as started as soon as the task is created, not when it first
        // runs.
        DKSuspensionService.setTimerStarted(service, true);
    }

    @Override
    public void run() {
        // The show path needs both not paused and enabled; every other combination takes the hide
        // branch.
        if (!DKSuspensionService.isPaused(service) && DKSuspensionService.isEnabled(service)) {
            // 没有当前用户时停止悬浮窗服务
            if (SdkContext.getInstance().getCurrentUser() == null) {
                service.stopSelf();
                // After stopping the service, a null throwable is passed to the exit handler, and
                // the method returns without touching the float view.
                com.bridetra.platform.service.ExitHandler.getInstance().handle((Throwable) null);
                return;
            }
            // Showing also requires the float view settings to be enabled; otherwise the view is
            // left as it is.
            if (DKSuspensionService.getFloatView(service) != null
                    && com.bridetra.platform.ui.dialog.FloatViewSettings.getInstance().isEnabled()) {
                DKSuspensionService.getFloatView(service).show();
            }
        } else {
            if (DKSuspensionService.getFloatView(service) != null) {
                DKSuspensionService.getFloatView(service).hide();
            }
        }
    }
}
