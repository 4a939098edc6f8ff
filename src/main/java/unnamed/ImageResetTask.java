package unnamed;

import com.bridetra.platform.view.common.a;

public class ImageResetTask implements Runnable {
	final a owner;

	public ImageResetTask(a owner) {
		this.owner = owner;
	}

	public void run() {
		// Sets image resource a_3 on a.c only while a.b is false and a.c exists.
		if ((!a.b) && (a.c != null))
			a.c.setImageResource(a.a_3);
	}
}
