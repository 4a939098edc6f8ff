/*
 * Stand-in for the Baidu wallet SDK's cache callback (com.baidu.android.pay.cache.n).
 */
package com.baidu.android.pay.cache;

import com.baidu.android.pay.cache.exception.CacheException;

public interface n {
	void a(int id, o entry, CacheException e);

	void a(int id, o entry, Object result);
}
