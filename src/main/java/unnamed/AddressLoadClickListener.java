package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.aw;
import com.baidu.bdgame.sdk.obf.bj;

public final class AddressLoadClickListener implements View.OnClickListener {

    final aw view;

    public AddressLoadClickListener(aw view) {
        super();
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // Loading status is shown here; AddressResultCallback hides it on every outcome.
        aw.e(view).loadStatusShow(null);
        bj.a(aw.e(view).getContext(),
                2,
                new AddressResultCallback(this));
    }

}
