/*
 * Runs a countdown on the text of gx.f(context). The Object hooks from bd cast to gx and delegate
 * to the typed overloads.
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.bd;
import com.baidu.bdgame.sdk.obf.gx;
import com.baidu.bdgame.sdk.obf.jq;

/**
 * 记时器.
 */
public class VerifyCodeTimer
        extends bd {

    public VerifyCodeTimer(gx context) {
        super(context);
    }

    /**
     * This start hook does nothing.
     */
    protected void a(gx context) {
    }

    protected void a(gx context, int elapsed) {
        // While elapsed is below 60 and the activity is not finishing, the text shows 60 -
        // elapsed; for example, elapsed 15 shows 45. At 60 or later, or once finishing, b() is
        // called instead.
        if (elapsed < 60 && !context.getActivity().isFinishing()) {
            gx.f(context).setText(context.getContext().getString(
                    jq.b(context.getContext(), "bdp_account_bind_phone_verifycode_reget"), 60 - elapsed));
        } else {
            // 倒计时结束
            b();
        }
    }

    @Override
    protected void a(Object context) {
        a((gx) context);
    }

    @Override
    protected void a(Object context, int elapsed) {
        a((gx) context, elapsed);
    }

    /**
     * Restores the get text, re-enables gx.f and hides gx.e, undoing what the success path of
     * VerifyCodeCallback showed.
     */
    protected void b(gx context) {
        // 倒计时结束
        gx.f(context).setText(jq.b(context.getContext(), "bdp_account_bind_phone_verifycode_get"));
        gx.f(context).setEnabled(true);
        gx.e(context).setVisibility(View.INVISIBLE);
    }

    @Override
    protected void b(Object context) {
        b((gx) context);
    }
}
