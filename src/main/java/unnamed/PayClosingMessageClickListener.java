/*
 * Click handler that keeps a ControllerHost and closes the current screen through it.
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.ControllerHost;

public final class PayClosingMessageClickListener implements View.OnClickListener {
	/**
	 * Set once in the constructor and used for every click.
	 */
	final ControllerHost owner;
	
	
	public PayClosingMessageClickListener(ControllerHost owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
        // A click on any view finishes the activity through the controller host.
        owner.finishActivityFromController();
	}

}
