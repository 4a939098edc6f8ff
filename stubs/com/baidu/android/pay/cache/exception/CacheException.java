/*
 * Stand-in for the Baidu wallet SDK's cache load failure (com.baidu.android.pay.cache.exception).
 */
package com.baidu.android.pay.cache.exception;

public class CacheException extends Exception {
	private static final long serialVersionUID = 1L;

	public CacheException(String msg, Throwable cause) {
		super(msg, cause);
	}
}
