/*
 * Stand-in for the Baidu wallet SDK's download pool levels (com.baidu.android.pay.cache.r):
 * priority key to level, lower first.
 */
package com.baidu.android.pay.cache;

import java.util.Map;

public class r {
	public static final Map a = d.b();
}
