/*
 * Stand-in for the UnionPay SDK's strings (com.unionpay.mobile.android.languages.c); aH.k is the
 * pay action's name.
 */
package com.unionpay.mobile.android.languages;

public class c {
	public static final c aH = new c("pay");
	public final String k;

	private c(String k) {
		this.k = k;
	}
}
