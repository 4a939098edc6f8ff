/*
 * Holds one BindMailView and, on any click, sets that view's input text to the empty string, so
 * any text watcher on the field reacts as it would to an edit.
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.BindMailView;

/**
 * Clears the bind-mail input field when its clear button is clicked.
 */
public final class BindMailClearClickListener implements View.OnClickListener {
    final BindMailView bindMailView;

    public BindMailClearClickListener(BindMailView bindMailView) {
        this.bindMailView = bindMailView;
    }

    @Override
    public void onClick(View view) {
        BindMailView.getInputView(this.bindMailView).setText("");
    }
}
