package unnamed;

import com.bridetra.platform.view.common.FloatIcon;

public class ImageResetTask implements Runnable {
	final FloatIcon owner;

	public ImageResetTask(FloatIcon owner) {
		this.owner = owner;
	}

	public void run() {
		// Sets the normal icon on the shown icon only while the menu is closed and an icon exists.
		if ((!FloatIcon.open) && (FloatIcon.instance != null))
			FloatIcon.instance.setImageResource(FloatIcon.normalIcon);
	}
}
