/*
 * Stand-in for the Baidu wallet SDK's check-card / SMS-send reply (com.baidu.android.pay.model).
 */
package com.baidu.android.pay.model;

import java.io.Serializable;

public class CheckCardInfoResponse implements Serializable {
	private static final long serialVersionUID = 1L;
	public Content content;

	public static class Content implements Serializable {
		private static final long serialVersionUID = 1L;
		public boolean send_sms_by_bfb;
		public String sms_pattern;
		public String channel_no;
	}
}
