// Stands in for the game SDK's saved-account store (outside code, not rebuilt here): the accounts
// signed in on this device, kept by the project's AccountCache (Baidu channel), newest first.
package com.baidu.bdgame.sdk.obf;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccountCache;

public class AccountStore {
    private static final AccountStore instance = new AccountStore();
    private final AccountCache cache = new AccountCache();

    public static AccountStore getInstance() {
        return instance;
    }

    /** The newest count accounts, in a list of the caller's own. */
    public List<Account> getAccounts(Context context, int count) {
        List<Account> accounts = new ArrayList<Account>();
        for (Object o : cache.getRecords(context, 0)) {
            AccountRecord r = (AccountRecord) o;
            if (accounts.size() < count) {
                accounts.add(account(r));
            }
        }
        return accounts;
    }

    /** Keeps the signed-in session as the newest account. */
    public void save(Context context, Session session) {
        cache.saveRecord(context, session, System.currentTimeMillis());
    }

    /** Whether accounts are saved: mask 1 in the app's files, 2 on external storage. */
    public boolean hasAccount(Context context, int mask) {
        return cache.hasStoredRecord(context, mask);
    }

    /** The best saved account to sign in again, or null (also offline). */
    public Account getCurrentAccount(Context context) {
        AccountRecord r = cache.loadBestRecord(context);
        return r == null ? null : account(r);
    }

    private static Account account(AccountRecord r) {
        return new Account(r.getAccountName(), new Session(r.getToken(), r.getAccountName(), r.getUserId()));
    }

    /** Keeps the record as a signed-in account at its login time. */
    public void saveRecord(Context context, AccountRecord r) {
        cache.saveRecord(context, new Session(r.getToken(), r.getAccountName(), r.getUserId()), r.getLoginTime());
    }

    /** Forgets every saved account. */
    void clear(Context context) {
        for (Object o : cache.getRecords(context, 0)) {
            cache.removeByKey(context, ((AccountRecord) o).getUserId());
        }
    }

    /** Forgets the account of that session. */
    void remove(Context context, Session session) {
        cache.removeByKey(context, session.getUserId());
    }
}
