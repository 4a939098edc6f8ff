package unnamed;

import android.app.Dialog;

import com.bridetra.platform.b_2;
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
        // object from b_2.
        this.groupd.dismiss();
        b_2.c().b().b().finish();
    }
}
