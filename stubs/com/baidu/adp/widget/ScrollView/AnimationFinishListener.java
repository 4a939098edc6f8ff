/*
 * Stand-in for the scrollers' finish listener (com.baidu.adp.widget.ScrollView).
 */
package com.baidu.adp.widget.ScrollView;

public interface AnimationFinishListener {
	void onFinish();
}
