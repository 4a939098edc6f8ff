/*
 * Stand-in for the list's load-more listener (com.baidu.adp.widget.ListView).
 */
package com.baidu.adp.widget.ListView;

public interface LoadMoreListener {
	void onLoadMore();
}
