package unnamed;

import android.app.Dialog;

import com.bridetra.platform.SdkContext;
import com.bridetra.platform.ui.b.c$a;

class DismissFinishCallback implements c$a {
    final SubmitResultCallback owner;
    private final Dialog dialog;

    DismissFinishCallback(SubmitResultCallback owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void a() {
        // Success-dialog action that leaves: the dialog is dismissed before finish() runs on the
        // object from SdkContext.
        this.dialog.dismiss();
        SdkContext.getInstance().getPlatform().getUserCenter().finish();
    }
}
