/*
 * On click, reads the text of gx.a(owner) as the phone and gx.j(owner) as the code. It then makes
 * one of three VerifyCodeRequester calls, chosen by gx.g(owner). A BindPhoneCallback holding the
 * phone gets the reply.
 */
package unnamed;

import android.view.View;

import com.baidu.bdgame.sdk.obf.VerifyCodeRequester;
import com.baidu.bdgame.sdk.obf.gx;
import com.baidu.bdgame.sdk.obf.jq;

public final class BindPhoneClickListener implements View.OnClickListener {

    final gx owner;

    public BindPhoneClickListener(gx owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        String phone = gx.a(owner).getText().toString();
        String code = gx.j(owner).getText().toString();
        boolean request = false;
        // The phone string is captured here, so later edits to the field do not change what the
        // callback passes on.
        BindPhoneCallback rc = new BindPhoneCallback(this, phone);
        // Only values 0, 1 and 2 start a request. Any other value leaves request false, so no
        // loading status is shown.
        switch (gx.g(owner)) {
            case 0:
                request = VerifyCodeRequester.g(owner.getContext(), phone, code, rc);
                break;
            case 1:
                request = VerifyCodeRequester.a(owner.getContext(), phone, code, gx.h(owner), rc);
                break;
            case 2:
                request = VerifyCodeRequester.a(owner.getContext(), phone, code, gx.l(owner),
                        gx.i(owner), rc);
                break;
            default:
                break;
        }
        if (request) {
            owner.loadStatusShow(jq.b(owner.getContext(),
                    "bdp_dialog_loading_bind"));
        }
    }
}
