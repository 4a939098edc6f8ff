/*
 * Click handler that OrderDetailHolder attaches to its complain button; on each click it fetches
 * that button through the holder and reads the button's tag as a cx.
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.cx;

final class ComplainClickListener implements View.OnClickListener {
    final OrderDetailHolder holder;

    ComplainClickListener(OrderDetailHolder paramOrderDetailHolder) {
        this.holder = paramOrderDetailHolder;
    }

    @Override
    public void onClick(View paramView) {
        // The tag must be a cx or null, otherwise this cast throws ClassCastException during the
        // click.
        cx r = (cx) OrderDetailHolder.getComplainButton(holder).getTag();
    }

}
