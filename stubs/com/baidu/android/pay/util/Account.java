/*
 * Stand-in for the Baidu wallet account (com.baidu.android.pay.util.Account) and the account
 * side of the wallet server, answered in-process: registered accounts sign in with their
 * password and get a token; a session lives until logout, and sync revives it only for the
 * account's current token.
 */
package com.baidu.android.pay.util;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import android.content.Context;

import com.baidu.android.pay.model.BondCard;
import com.baidu.android.pay.model.HistroyUser;

public class Account {
	private static final Map<String, Account> sAccounts = new LinkedHashMap<String, Account>();
	private static final List<HistroyUser> sHistory = new ArrayList<HistroyUser>();
	private static int sLogins;

	public final String name;
	private final String mLoginPwd;
	private String mPayPwd;
	public long balance;
	public final List<BondCard> cards = new ArrayList<BondCard>();
	private int mPwdFails;
	private String mToken;
	private boolean mSession;

	private Account(String name, String loginPwd, String payPwd, long balance) {
		this.name = name;
		mLoginPwd = loginPwd;
		mPayPwd = payPwd;
		this.balance = balance;
	}

	/** Registers a wallet account; payPwd null means no pay password is set. */
	public static synchronized Account register(String name, String loginPwd, String payPwd,
			long balance) {
		Account account = new Account(name, loginPwd, payPwd, balance);
		sAccounts.put(name, account);
		return account;
	}

	/** Signs in: a new token for a registered account and password, else null. */
	public static synchronized String login(String name, String loginPwd) {
		Account account = sAccounts.get(name);
		if (account == null || !account.mLoginPwd.equals(loginPwd)) {
			return null;
		}
		account.mToken = name + "-" + (++sLogins);
		account.mSession = true;
		sHistory.add(new HistroyUser(name, System.currentTimeMillis() + sLogins));
		return account.mToken;
	}

	public static synchronized List<HistroyUser> getHistory() {
		return new ArrayList<HistroyUser>(sHistory);
	}

	/** The account holding the token, or null. */
	public static synchronized Account findByToken(String token) {
		for (Account account : sAccounts.values()) {
			if (account.mToken != null && account.mToken.equals(token)) {
				return account;
			}
		}
		return null;
	}

	public static synchronized Account getInstance(Context context, String token) {
		Account account = findByToken(token);
		return account != null ? account : new Account("", "", null, 0);
	}

	public synchronized boolean isSessionValid() {
		return mSession;
	}

	public synchronized void logout() {
		mSession = false;
	}

	public synchronized void sync(String token) {
		mSession = token != null && token.equals(mToken);
	}

	public boolean hasMobilePwd() {
		return hasPayPwd();
	}

	public boolean hasPayPwd() {
		return mPayPwd != null;
	}

	public boolean checkPayPwd(String pwd) {
		return mPayPwd != null && mPayPwd.equals(pwd);
	}

	/** Sets a new pay password, proved by the current pay password or the login password. */
	public synchronized boolean setPayPwd(String proof, String newPwd) {
		if (!checkPayPwd(proof) && !mLoginPwd.equals(proof)) {
			return false;
		}
		mPayPwd = newPwd;
		mPwdFails = 0;
		return true;
	}

	/** A card-pay password check: 3 wrong passwords in a row lock it (-1); else the tries left. */
	public synchronized int tryPayPwd(String pwd) {
		if (mPwdFails >= 3) {
			return -1;
		}
		if (checkPayPwd(pwd)) {
			mPwdFails = 0;
			return 3;
		}
		mPwdFails++;
		return mPwdFails >= 3 ? -1 : 3 - mPwdFails;
	}
}
