/*
 * When run, passes the value isEditorVisible reports at that moment back to setEditorVisible,
 * applying the editor's current visibility again.
 */
package unnamed;

import com.baidu.tiebasdk.pb.NewPbActivity;

public final class PbRefreshRunnable implements Runnable {

    private NewPbActivity activity;

    public PbRefreshRunnable(NewPbActivity activity) {
        this.activity = activity;
    }

	@Override
	public final void run() {
        if(!this.activity.mView.isEditorVisible()) {
            this.activity.mView.setEditorVisible(false);
        } else {
            this.activity.mView.setEditorVisible(true);
        }
	}
}
