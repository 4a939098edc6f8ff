package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.ax;

public final class PasswordViewClearClickListener implements View.OnClickListener {

    final ax view;

    public PasswordViewClearClickListener(ax view) {
        super();
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // Empties both ax.a's and ax.d's fields in one click.
        ax.a(view).setText("");
        ax.d(view).setText("");
    }
}
