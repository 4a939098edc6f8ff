/*
 * Ties a close button to a QuickLoginController, keeping the controller given at construction.
 */
package unnamed;

/**
 * Closes the activity through the controller on any click; the view is ignored.
 */
public final class QuickLoginCloseClickListener implements android.view.View.OnClickListener {

    /**
     * The same controller is used for every click; it is set once and never replaced.
     */
    final com.baidu.bdgame.sdk.obf.QuickLoginController controller;

    public QuickLoginCloseClickListener(com.baidu.bdgame.sdk.obf.QuickLoginController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(android.view.View view) {
        this.controller.finishActivityFromController();
    }
}
