/*
 * Stand-in for the Baidu wallet SDK's "code not received" help dialog
 * (com.baidu.android.pay.util.IdentifyCodeGetFailDialog): the service number in the text is a
 * link that opens the dialer.
 */
package com.baidu.android.pay.util;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.baidu.android.pay.res.ResUtils;

import unnamed.PhoneLinkSpan;

public class IdentifyCodeGetFailDialog extends Dialog {
	public IdentifyCodeGetFailDialog(Context context) {
		super(context);
		// The number starts at char 16 of the help text.
		String text = ResUtils.getString(context, "ebpay_sms_help_text")
				+ ResUtils.getString(context, "ebpay_help_phone_no");
		SpannableString span = new SpannableString(text);
		span.setSpan(new PhoneLinkSpan(this, text), 16, text.length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		TextView help = new TextView(context);
		help.setId(com.baidu.android.pay.d.a.a(context, "ebpay_sms_help_text"));
		help.setText(span);
		help.setMovementMethod(LinkMovementMethod.getInstance());
		setContentView(help);
	}
}
