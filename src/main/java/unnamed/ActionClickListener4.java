package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.BindMailView;

public final class ActionClickListener4 implements View.OnClickListener {

    final BindMailView owner;

    public ActionClickListener4(BindMailView owner_p) {
        super();
        this.owner = owner_p;
    }

    /**
     * Every click goes to the owner's action; the view argument is not used.
     */
    @Override
    public void onClick(View v) {
        BindMailView.performAction(owner);
    }

}
