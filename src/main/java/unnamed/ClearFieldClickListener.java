package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.aw;

public final class ClearFieldClickListener implements View.OnClickListener {

    final aw view;

    public ClearFieldClickListener(aw view) {
        super();
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // Empties both text fields in one click; nothing else is reset.
        aw.a(view).setText("");
        aw.d(view).setText("");
    }
}
