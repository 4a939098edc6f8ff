package unnamed;

import com.bridetra.platform.ui.b.c$a;
import com.bridetra.platform.view.menu.QuestionFormView;

/**
 * Retry action for the network-error dialog; it runs QuestionFormView.submit again on the same group.
 */
class RetryCallback implements c$a {
    final SubmitResultCallback owner;

    RetryCallback(SubmitResultCallback owner) {
        this.owner = owner;
    }

    @Override
    public void a() {
        QuestionFormView.submit(owner.group);
    }
}
