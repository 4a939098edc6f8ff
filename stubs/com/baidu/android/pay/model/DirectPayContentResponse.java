/*
 * Stand-in for the Baidu wallet SDK's cashier reply (com.baidu.android.pay.model).
 */
package com.baidu.android.pay.model;

import java.io.Serializable;

public class DirectPayContentResponse implements Serializable {
	private static final long serialVersionUID = 1L;
	public Content content;

	public static class Content implements Serializable {
		private static final long serialVersionUID = 1L;
		public String user_name;
		public String order_no;
		public long total_amount;
		public long balance;
		public boolean has_pwd;
	}
}
