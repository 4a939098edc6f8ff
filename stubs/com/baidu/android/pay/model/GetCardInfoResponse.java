/*
 * Stand-in for the Baidu wallet SDK's card-number look-up reply (com.baidu.android.pay.model).
 */
package com.baidu.android.pay.model;

import java.io.Serializable;

public class GetCardInfoResponse implements Serializable {
	private static final long serialVersionUID = 1L;
	public GetCardInfo content;
}
