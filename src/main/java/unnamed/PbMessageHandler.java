/*
 * Turns handler messages into image loads on the activity's view: what 0 loads images for the main
 * list and what 1 for the sub-reply list.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.baidu.tiebasdk.pb.NewPbActivity;

public final class PbMessageHandler implements Handler.Callback {

    private NewPbActivity activity;

    public PbMessageHandler(NewPbActivity activity) {
        this.activity = activity;
    }

	@Override
	public final boolean handleMessage(Message message) {
        switch (message.what) {
	        case 0:
	        	this.activity.mView.loadListImages();
	            break;
	        case 1:
	        	this.activity.mView.loadSubListImages();
	            break;
		}

		// Returning false lets the Handler's own handleMessage run after this callback for every
		// message.
		return false;
	}
}
