/*
 * Runnable that shows the soft keyboard for a view through the activity's ShowSoftKeyPad, passing
 * it the input method service; a run after the activity has started finishing is skipped.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.baidu.tiebasdk.BaseActivity;

/**
 * 显示键盘（延迟）
 * 
 */
public final class ShowKeyboardRunnable implements Runnable {
    private BaseActivity activity;
    private View view = null;

    public ShowKeyboardRunnable(BaseActivity a, View v) {
        activity = a;
        view = v;
    }

    @Override
    public final void run() {
        if (activity.isFinishing() == false) {
            InputMethodManager m = (InputMethodManager) activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            activity.ShowSoftKeyPad(m, view);
        }
    }
}
