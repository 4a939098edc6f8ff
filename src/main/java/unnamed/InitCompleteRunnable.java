/*
 * Runs the last start-up steps: calls b() and c() on the start view, cancels the SdkContext's
 * splash dialog, and then reports onInitComplete with the value ConfigManager gives for type.
 */
package unnamed;

import com.bridetra.platform.DKProCallbackListener;
import com.bridetra.platform.SdkContext;
import com.bridetra.platform.view.StartView;

public class InitCompleteRunnable implements Runnable {
    final SdkContext outer;
	private final StartView view;
	private final int type;
      
    public InitCompleteRunnable(SdkContext outer, StartView view, int type)
    {
        this.outer = outer;
    	this.view = view;
    	this.type = type;
    }

	@Override
	public void run() {
		try {
			view.b();
			view.c();
			SdkContext.getSplashDialog(outer).cancel();
			DKProCallbackListener.onInitComplete(com.bridetra.platform.config.ConfigManager.getInstance().b(type));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
