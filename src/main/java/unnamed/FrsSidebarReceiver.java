/*
 * Broadcast receiver for the forum screen: it writes the intent's relay and at-me counts, 0 when
 * absent, into the activity's sidebar model and asks frsView to redraw the sidebar.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.baidu.tiebasdk.frs.FrsActivity;

public class FrsSidebarReceiver extends BroadcastReceiver {
	final FrsActivity activity;
	public FrsSidebarReceiver(FrsActivity activity){
		this.activity = activity;
	}
	@Override
	public void onReceive(Context context, Intent intent) {
		long fans = intent.getLongExtra("fans", 0);
		long relay = intent.getLongExtra("relay", 0);
		long at = intent.getLongExtra("at_me", 0);
		// Broadcasts that arrive before the model exists are dropped.
		if(activity.mSidebarModel != null){
			activity.mSidebarModel.setRelayCount(relay);
			activity.mSidebarModel.setAtMeCount(at);

			activity.frsView.updateSidebar(activity.mSidebarModel);
		}
	}
	
}
