/*
 * Stand-in for the adp framework's result receiver (com.baidu.adp.base).
 */
package com.baidu.adp.base;

public abstract class DataCallback {
	/** Receives a loaded bitmap; does nothing unless overridden. */
	public void onBitmapLoaded(Object result) {
	}
}
