/*
 * Holds a gl from construction and passes it to gl.a whenever the dialog this is set on is
 * dismissed, however the dismiss happened.
 */
package unnamed;

import android.content.DialogInterface;

import com.baidu.bdgame.sdk.obf.gl;

/**
 * Forwards every dismiss of the dialog to the owner's static a.
 */
public final class SmsCodeDialogDismissListener
        implements DialogInterface.OnDismissListener {
    final gl owner;

    public SmsCodeDialogDismissListener(gl owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        gl.a(owner);
    }
}
