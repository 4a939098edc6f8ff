/*
 * Stand-in for the Baidu wallet SDK's card-number look-up content (com.baidu.android.pay.model).
 */
package com.baidu.android.pay.model;

import java.io.Serializable;

public class GetCardInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	public CardInfo card_info;

	public static class CardInfo implements Serializable {
		private static final long serialVersionUID = 1L;
		/** 1 = credit card. */
		public int card_type;
		public String bank_name;
	}
}
