/*
 * Clickable text span that opens the dialer with a number cut from the stored string, and draws
 * itself in a link colour without underline.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.baidu.android.pay.util.IdentifyCodeGetFailDialog;

public class PhoneLinkSpan extends ClickableSpan {

    final IdentifyCodeGetFailDialog dialog;
    private final String phoneNumber;

    public PhoneLinkSpan(IdentifyCodeGetFailDialog dialog, String phoneNumber) {
        this.dialog = dialog;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void onClick(View widget) {
        if (this.phoneNumber != null) {

            // Everything before index 16 is dropped, so the stored string must have at least 16
            // characters or substring throws StringIndexOutOfBoundsException; e.g. a 27-character
            // string yields its last 11.
            String numString = phoneNumber.substring(16, phoneNumber.length());

            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + numString));
            // The dialer is started from the dialog's context, and ACTION_DIAL only fills in the
            // number without placing the call.
            this.dialog.getContext().startActivity(intent);
        }

    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The int that d.a.j returns for ebpay_text_link_nomal is used directly as the paint
        // colour, and the default underline is turned off.
        int color = com.baidu.android.pay.d.a.j(dialog.getContext(), "ebpay_text_link_nomal");

        ds.setColor(color);
        ds.setUnderlineText(false);
    }

}
