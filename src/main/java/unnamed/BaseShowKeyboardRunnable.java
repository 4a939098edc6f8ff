/*
 * Runnable that, when run, shows the soft keyboard for the view it was built with, using the
 * activity's input method service.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.baidu.android.pay.ui.BaseActivity;

public class BaseShowKeyboardRunnable implements Runnable {
	final BaseActivity activity;
	private final View view;

	public BaseShowKeyboardRunnable(BaseActivity activity, View view) {
		this.activity = activity;
		this.view = view;
	}

	@Override
	public void run() {
		InputMethodManager keyboard = (InputMethodManager) activity
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		keyboard.showSoftInput(view, 0);
	}
}
