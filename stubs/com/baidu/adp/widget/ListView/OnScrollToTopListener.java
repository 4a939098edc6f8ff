/*
 * Stand-in for the list's scroll-to-top listener (com.baidu.adp.widget.ListView).
 */
package com.baidu.adp.widget.ListView;

public interface OnScrollToTopListener {
	void onScrollToTop();
}
