package unnamed;

import android.app.Dialog;

import com.bridetra.platform.ui.b.c$b;
import com.bridetra.platform.view.menu.QuestionFormView;

/**
 * Success-dialog action for another submit: it closes the dialog, empties the content field, focuses
 * it and restores its padding.
 */
class ResetInputCallback implements c$b {
    final SubmitResultCallback owner;
    private final Dialog groupd;

    ResetInputCallback(SubmitResultCallback owner, Dialog groupd) {
        this.owner = owner;
        this.groupd = groupd;
    }

    @Override
    public void a() {
        this.groupd.dismiss();
        QuestionFormView.getContent(owner.group).setText((CharSequence) null);
        QuestionFormView.getContent(owner.group).requestFocus();
        QuestionFormView.getContent(owner.group).setPadding(com.bridetra.platform.util.DensityUtil.dipToPx(owner.group.context, 4.0f), com.bridetra.platform.util.DensityUtil.dipToPx(owner.group.context, 4.0f), 0, 0);
    }
}
