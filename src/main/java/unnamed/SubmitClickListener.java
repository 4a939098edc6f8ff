/*
 * Click handler for the question form's submit button. It checks TapGuard.isTooSoon and
 * QuestionFormView.isComplete first, then sets both fields' backgrounds back to
 * dk_payment_edittext_selector and the content padding to 4 dip on the left and top. Only after
 * that does it hand off to QuestionFormView.submit and make two statistics calls.
 */
package unnamed;

import android.view.View;

import com.bridetra.platform.util.ResourceUtil;
import com.bridetra.platform.view.menu.QuestionFormView;

public class SubmitClickListener implements View.OnClickListener {
    final QuestionFormView group;

    public SubmitClickListener(QuestionFormView group) {
        this.group = group;
    }

    @Override
    public void onClick(View v) {
        // Runs only when TapGuard.isTooSoon() is false and QuestionFormView.isComplete(group) is true. It resets both input backgrounds,
        // calls QuestionFormView.submit, then records statistic "7".
        if (!com.bridetra.platform.ui.b.TapGuard.isTooSoon() && QuestionFormView.isComplete(group)) {
            QuestionFormView.getContent(group).setBackgroundResource(
                    ResourceUtil.getDrawableId(group.context, "dk_payment_edittext_selector"));
            QuestionFormView.getContact(group).setBackgroundResource(
                    ResourceUtil.getDrawableId(group.context, "dk_payment_edittext_selector"));
            // The 4 dip is converted to pixels for the left and top, with 0 on the right and
            // bottom; ResetInputCallback applies the same padding after a successful submit.
            QuestionFormView.getContent(group).setPadding(com.bridetra.platform.util.DensityUtil.dipToPx(group.context, 4.0f), com.bridetra.platform.util.DensityUtil.dipToPx(group.context, 4.0f), 0, 0);
            QuestionFormView.submit(group);
            // The statistics calls run only after submit, so a click that the guard rejects
            // records nothing.
            com.bridetra.platform.i.a.a().a("7");
            com.bridetra.platform.i.a.a().a(group.context, "cp_submit_statistic");
        }
    }
}
