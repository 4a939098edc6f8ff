/*
 * Click listener that calls finishActivity on whatever hf.a(owner) returns.
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.hf;

//点击结束页面
public final class PayResultCloseClickListener implements View.OnClickListener {
    /**
     * Passed to the static hf.a on each click, so the target is looked up then.
     */
    final hf owner;

    public PayResultCloseClickListener(hf owner) {
        this.owner = owner;
    }

    @Override
	public void onClick(View v) {
        // The clicked view is ignored; every click calls finishActivity on hf.a(owner).
        hf.a(owner).finishActivity();
    }
}
