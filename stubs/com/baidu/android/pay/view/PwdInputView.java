/*
 * Stand-in for the Baidu wallet SDK's 6-digit pay password box (com.baidu.android.pay.view):
 * reports the digit count to its r listener on every change.
 */
package com.baidu.android.pay.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.widget.EditText;

public class PwdInputView extends EditText {
	private r mListener;

	public PwdInputView(Context context) {
		super(context);
		setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
		setFilters(new InputFilter[] { new InputFilter.LengthFilter(6) });
		addTextChangedListener(new TextWatcher() {
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			public void afterTextChanged(Editable s) {
				if (mListener != null) {
					mListener.changed(s.length());
				}
			}
		});
	}

	public void setListener(r listener) {
		mListener = listener;
	}

	public String getPwd() {
		return getText().toString();
	}

	public void resetPwd() {
		setText("");
	}
}
