/*
 * Stand-in for the list's event listener marker (com.baidu.adp.widget.ListView).
 */
package com.baidu.adp.widget.ListView;

public interface ListViewEventListener {
}
