/*
 * Stand-in for the list's scroll-to-bottom listener (com.baidu.adp.widget.ListView).
 */
package com.baidu.adp.widget.ListView;

public interface OnScrollToBottomListener {
	void onScrollToBottom();
}
