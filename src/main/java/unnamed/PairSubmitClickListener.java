/*
 * Submits a pair of typed values from a PairPanel. Both inputs are trimmed and validated, then the
 * presenter's submit receives the panel's stored pair together with the typed texts.
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.PairPanel;

public final class PairSubmitClickListener implements View.OnClickListener {
	final PairPanel owner;
	
	
	public PairSubmitClickListener(PairPanel owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
        owner.onViewClicked(v);

        String first = PairPanel.getFirstInput(owner).getText().toString().trim();
        String second = PairPanel.getSecondInput(owner).getText().toString().trim();
        // The && short-circuits, so the second value is not checked when the first one fails.
        if (PairPanel.isFirstValid(owner, first) && PairPanel.isSecondValid(owner, second)) {
            PairPanel.getPresenter(owner).submit(PairPanel.getPairFirst(owner), PairPanel.getPairSecond(owner), first, second);
        }
	}

}
