/*
 * Stand-in for the list's pull-down listener (com.baidu.adp.widget.ListView).
 */
package com.baidu.adp.widget.ListView;

public interface PullDownListener {
	void onPullDown();
}
