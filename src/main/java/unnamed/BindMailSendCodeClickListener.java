/*
 * Binds a BindMailView at construction and routes clicks to the static performAction. Each rapid
 * click makes its own call, because nothing here guards against repeats.
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.BindMailView;

public final class BindMailSendCodeClickListener implements View.OnClickListener {

    final BindMailView owner;

    public BindMailSendCodeClickListener(BindMailView owner_p) {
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
