/*
 * Stand-in for the adp framework's object pool factory (com.baidu.adp.lib.pool).
 */
package com.baidu.adp.lib.pool;

public interface ObjectFactory {
	Object createView();

	void recycleView(Object object);

	Object wrapView(Object object);

	Object resetView(Object object);
}
