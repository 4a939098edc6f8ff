/*
 * Sets the visibility of the view from c.a(owner): message 1 makes it VISIBLE, 2 makes it GONE,
 * and any other code or a null view changes nothing.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.bridetra.platform.view.common.c;

public class ViewVisibilityHandler extends Handler {
	final c owner;

	public ViewVisibilityHandler(c owner) {
		this.owner = owner;
	}

	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 1:
			if (c.a(this.owner) != null) {
				c.a(this.owner).setVisibility(View.VISIBLE);
			}
			break;
		case 2:
			if (c.a(this.owner) != null)
				c.a(this.owner).setVisibility(View.GONE);
			break;
		default:
			break;
		}
	}
}
