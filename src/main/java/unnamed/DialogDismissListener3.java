package unnamed;

import android.content.DialogInterface;

import com.baidu.bdgame.sdk.obf.gl;

/**
 * Forwards every dismiss of the dialog to the owner's static a.
 */
public final class DialogDismissListener3
        implements DialogInterface.OnDismissListener {
    final gl owner;

    public DialogDismissListener3(gl owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        gl.a(owner);
    }
}
