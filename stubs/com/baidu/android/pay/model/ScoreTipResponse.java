/*
 * Stand-in for the Baidu wallet SDK's bind points-tip reply (com.baidu.android.pay.model).
 */
package com.baidu.android.pay.model;

import java.io.Serializable;

public class ScoreTipResponse implements Serializable {
	private static final long serialVersionUID = 1L;
	public Content content;

	public static class Content implements Serializable {
		private static final long serialVersionUID = 1L;
		public String score_tip;
	}
}
