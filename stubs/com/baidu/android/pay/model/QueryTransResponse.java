/*
 * Stand-in for the Baidu wallet SDK's transaction-query reply (com.baidu.android.pay.model).
 */
package com.baidu.android.pay.model;

import java.io.Serializable;

public class QueryTransResponse implements Serializable {
	private static final long serialVersionUID = 1L;
	public Content content;

	public static class Content implements Serializable {
		private static final long serialVersionUID = 1L;
		public String trans_state;
		public String notify;
		public String score_tip;
		public String set_nopass_ret;
	}
}
