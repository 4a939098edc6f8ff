/*
 * Receives the reply to a phone-bind request. It passes the result code, the report text and the
 * phone number saved at construction to the static gx.a, along with the listener's owner.
 */
package unnamed;

import com.baidu.bdgame.sdk.obf.gx;
import com.baidu.bdgame.sdk.obf.m;

final class BindPhoneCallback implements m {

    final BindPhoneClickListener owner;
    final String phone;

    BindPhoneCallback(BindPhoneClickListener listener, String phone) {
        owner = listener;
        this.phone = phone;
    }

    @Override
    public void a(int resultCode, String reportResult, Object result) {
        // The result is cast to Void, so only null gets through. Any other object throws
        // ClassCastException.
        a(resultCode, reportResult, (Void) result);
    }

    public void a(int resultCode, String reportResult, Void str) {
        gx.a(owner.owner, resultCode, reportResult, phone);
    }
}
