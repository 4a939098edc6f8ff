/*
 * Broadcast receiver for the image forum screen that copies the relay and at-me counts from the
 * intent into the activity's sidebar model and redraws the sidebar; a missing extra counts as 0.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.baidu.tiebasdk.frs.FrsImageActivity;

public class FrsImageSidebarReceiver extends BroadcastReceiver {
	final FrsImageActivity activity;
	public FrsImageSidebarReceiver(FrsImageActivity activity){
		this.activity = activity;
	}
	@Override
	public void onReceive(Context context, Intent intent) {
		long fans = intent.getLongExtra("fans", 0);
		long relay = intent.getLongExtra("relay", 0);
		long at = intent.getLongExtra("at_me", 0);
		// Without a sidebar model the broadcast is ignored.
		if(activity.mSidebarModel != null){
			activity.mSidebarModel.setRelayCount(relay);
			activity.mSidebarModel.setAtMeCount(at);

			activity.mView.updateSidebar(activity.mSidebarModel);
		}
	}
	
}
