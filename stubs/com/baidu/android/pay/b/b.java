/*
 * Stand-in for the Baidu wallet SDK's token callback (com.baidu.android.pay.b.b).
 */
package com.baidu.android.pay.b;

public interface b {
	void a(int userType, String token);

	void b(int errCode, String desc);
}
