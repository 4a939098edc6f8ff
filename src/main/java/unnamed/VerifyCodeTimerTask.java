/*
 * Drives the verification-code button of a gl dialog through the bd hooks: a(Object) shows the
 * getting text and disables the button, a(Object, int) shows a countdown, and b(Object) restores
 * the get text and enables it. The casts assume every sender is a gl.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.bd;
import com.baidu.bdgame.sdk.obf.gl;
import com.baidu.bdgame.sdk.obf.jq;

public class VerifyCodeTimerTask extends bd {

    public VerifyCodeTimerTask(gl dialog) {
        super(dialog);
    }

    protected void showSending(gl sender) {
        gl.b(sender).setText(jq.b(sender.getContext(),
                "bdp_account_bind_phone_verifycode_getting"));
        gl.b(sender).setEnabled(false);
    }

    protected void showTick(gl sender, int timestep) {
        gl.a(sender, timestep);
        // Counts down from 60: at timestep 15 the button shows 45. At timestep 60 or later, or
        // once the dialog is no longer showing, it calls b() instead.
        if (timestep < 60 && sender.isShowing()) {
            gl.b(sender).setText(
                    sender.a.getString(jq.b(sender.a,
                            "bdp_account_bind_phone_verifycode_reget"), (60 - timestep)));
        } else {
            b();
        }
    }

    @Override
    protected void a(Object sender) {
        showSending((gl) sender);
    }

    @Override
    protected void a(Object sender, int timestep) {
        showTick((gl) sender, timestep);
    }

    protected void resetButton(gl sender) {
        gl.a(sender, 0);
        gl.b(sender).setText(jq.b(sender.a,
                "bdp_account_bind_phone_verifycode_get"));
        gl.b(sender).setEnabled(true);
        gl.a(sender, null);
    }

    @Override
    protected void b(Object sender) {
        resetButton((gl) sender);
    }

    public void refresh() {
        // Returns without change when a holds no dialog.
        gl sender = (gl) a.get();
        if (sender == null) {
            return;
        }
        showSending(sender);
    }

}
