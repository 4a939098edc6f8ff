/*
 * Lets an ActionTarget be handed to anything that takes a Runnable; execute() runs on whichever
 * thread runs run().
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.ActionTarget;

/**
 * Wraps the target's execute() as a Runnable so it can be posted.
 */
public final class ActionTargetRunnable implements Runnable {
    final ActionTarget target;

    public ActionTargetRunnable(ActionTarget actionTarget) {
        this.target = actionTarget;
    }

    @Override
    public void run() {
        this.target.execute();
    }
}
