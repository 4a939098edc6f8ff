/*
 * Forwards every click to c() on the AdPageView it was built with, whatever view was clicked.
 */
package unnamed;

import android.view.View;

import com.bridetra.platform.view.AdPageView;

public class AdPageClickListener implements View.OnClickListener {
	final AdPageView view;

	public AdPageClickListener(AdPageView view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		view.c();
	}
}
