/*
 * Stand-in for the Baidu wallet SDK's pay-result payload (com.baidu.android.pay.model).
 */
package com.baidu.android.pay.model;

import java.io.Serializable;

public class PayStateContent implements Serializable {
	private static final long serialVersionUID = 1L;
	public String order_no;
	public String notify;
	public String mBaizhuanfen;
	public String set_nopass_ret;
}
