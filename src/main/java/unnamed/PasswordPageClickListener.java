/*
 * Routes clicks on a PasswordPage. Every click goes to onViewClicked first. Then the submit button
 * sends the trimmed password to the presenter once the page accepts it, and the reset button asks
 * the presenter to reset.
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.PasswordPage;

public class PasswordPageClickListener implements View.OnClickListener {


    final PasswordPage owner;

	private PasswordPageClickListener(PasswordPage owner) {
		this.owner = owner;
	}

	/**
	 * The second argument is not used; only the owner is kept.
	 */
	public PasswordPageClickListener(PasswordPage owner, MaxLengthTextWatcher marker) {
		this(owner);
	}
	
	@Override
	public void onClick(View view) {
        owner.onViewClicked(view);
        // Views are matched by identity, so a click on any other view only reaches onViewClicked.
        if (view == PasswordPage.getSubmitButton(owner)) {

            // Trimming means outer spaces never reach the check or the presenter; "  ab " is
            // checked as "ab".
            String password = PasswordPage.getPasswordInput(owner).getText().toString().trim();
            if (PasswordPage.isValidPassword(owner, password)) {
                PasswordPage.getPresenter(owner).submitPassword(password);
            }

        } else if (view == PasswordPage.getResetButton(owner)) {
            PasswordPage.getPresenter(owner).reset();
        }
    }
}
