package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.ax;
import com.baidu.bdgame.sdk.obf.bj;
import com.baidu.bdgame.sdk.obf.bq;
import com.baidu.bdgame.sdk.obf.bt;

public final class PasswordUnfoldClickListener implements View.OnClickListener {

    final ax view;

    public PasswordUnfoldClickListener(ax view) {
        super();
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // Unlike AddressLoadClickListener, this passes 0 to bj.a and reports to AddressCallback.
        ax.e(view).loadStatusShow(null);
        bt.a(ax.e(view).getActivity(),
                bq.a(9));
        bj.a(ax.e(view).getContext(), 0,
                new AddressCallback(this));
    }
}
