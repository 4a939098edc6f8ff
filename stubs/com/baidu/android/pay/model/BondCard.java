/*
 * Stand-in for the Baidu wallet SDK's bound bank card (com.baidu.android.pay.model): complete
 * cards pay at once, cards with needSms confirm by an SMS code to the card's mobile.
 */
package com.baidu.android.pay.model;

import java.io.Serializable;

public class BondCard implements Serializable {
	private static final long serialVersionUID = 1L;
	public String bank_name;
	public String account_no;
	public String mobile;
	public boolean needSms;
	public String verify_code;
	public String valid_date;
	private final boolean mCompleted;

	public BondCard(String bankName, String accountNo, String mobile, boolean needSms,
			boolean completed) {
		bank_name = bankName;
		account_no = accountNo;
		this.mobile = mobile;
		this.needSms = needSms;
		mCompleted = completed;
	}

	public boolean isCompled() {
		return mCompleted;
	}

	public boolean hasCvv() {
		return verify_code != null && verify_code.length() == 3;
	}

	public boolean hasDate() {
		return valid_date != null && valid_date.length() == 4;
	}

	public String getTitle() {
		return bank_name + " (" + account_no.substring(Math.max(0, account_no.length() - 4)) + ")";
	}
}
