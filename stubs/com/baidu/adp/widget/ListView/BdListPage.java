/*
 * Stand-in for the previous/next page row of BdListView (com.baidu.adp.widget.ListView).
 */
package com.baidu.adp.widget.ListView;

import android.view.View;

public interface BdListPage {
	View getView();

	void onClick();
}
