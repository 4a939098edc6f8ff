package unnamed;

import android.app.Dialog;

import com.bridetra.platform.SdkContext;
import com.bridetra.platform.ui.b.c$a;

class DismissFinishCallback implements c$a {
    final SubmitResultCallback owner;
    private final Dialog groupd;

    DismissFinishCallback(SubmitResultCallback owner, Dialog groupd) {
        this.owner = owner;
        this.groupd = groupd;
    }

    @Override
    public void a() {
        // Success-dialog action that leaves: the dialog is dismissed before finish() runs on the
        // object from SdkContext.
        this.groupd.dismiss();
        SdkContext.getInstance().getPlatform().getUserCenter().finish();
    }
}
