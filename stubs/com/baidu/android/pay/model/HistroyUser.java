/*
 * Stand-in for the Baidu wallet SDK's recent-user record (com.baidu.android.pay.model).
 */
package com.baidu.android.pay.model;

public class HistroyUser {
	public String name;
	public long timesap;

	public HistroyUser(String name, long timesap) {
		this.name = name;
		this.timesap = timesap;
	}
}
