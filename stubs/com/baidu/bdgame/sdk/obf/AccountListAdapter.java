// Stands in for the game SDK's saved-account drop-down adapter (outside code, not rebuilt here):
// one row per account with a delete icon; an emptied list is dismissed.
package com.baidu.bdgame.sdk.obf;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

import unnamed.AccountDeleteClickListener;
import unnamed.AccountItemClickListener;

public class AccountListAdapter extends BaseAdapter {
    public interface OnSelectListener {
        void onSelect(Account account);
    }

    public interface OnRemoveListener {
        void onRemove(Account account);
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    /** The listeners under their short names. */
    public interface a extends OnSelectListener {
        void a(Account account);

        default void onSelect(Account account) {
            a(account);
        }
    }

    public interface b extends OnRemoveListener {
        void a(Account account);

        default void onRemove(Account account) {
            a(account);
        }
    }

    public interface c extends OnDismissListener {
        void a();

        default void onDismiss() {
            a();
        }
    }

    private final Context context;
    private final List<Account> accounts;
    private OnSelectListener selectListener;
    private OnRemoveListener removeListener;
    private OnDismissListener dismissListener;

    public AccountListAdapter(Context context, List<Account> accounts) {
        this.context = context;
        this.accounts = accounts;
    }

    public static List<Account> getAccounts(AccountListAdapter a) {
        return a.accounts;
    }

    public static Context getContext(AccountListAdapter a) {
        return a.context;
    }

    public static OnSelectListener getSelectListener(AccountListAdapter a) {
        return a.selectListener;
    }

    public static OnRemoveListener getRemoveListener(AccountListAdapter a) {
        return a.removeListener;
    }

    public static void refresh(AccountListAdapter a) {
        a.notifyDataSetChanged();
        if (a.accounts.isEmpty() && a.dismissListener != null) {
            a.dismissListener.onDismiss();
        }
    }

    /** Shows the rows in listView; l hears when the list empties. */
    public void setOnDismissListener(View listView, OnDismissListener l) {
        ((ListView) listView).setAdapter(this);
        dismissListener = l;
    }

    public void setOnSelectListener(OnSelectListener l) {
        selectListener = l;
    }

    public void setOnRemoveListener(OnRemoveListener l) {
        removeListener = l;
    }

    public void a(View listView, c l) {
        setOnDismissListener(listView, l);
    }

    public void a(a l) {
        setOnSelectListener(l);
    }

    public void a(b l) {
        setOnRemoveListener(l);
    }

    public int getCount() {
        return accounts.size();
    }

    public Object getItem(int position) {
        return accounts.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        Account account = accounts.get(position);
        LinearLayout row = new LinearLayout(context);
        TextView name = new TextView(context);
        name.setText(account.getName());
        ImageView delete = new ImageView(context);
        delete.setContentDescription("delete");
        row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        row.addView(delete, new LinearLayout.LayoutParams(48, 48));
        row.setOnClickListener(new AccountItemClickListener(this, account));
        delete.setOnClickListener(new AccountDeleteClickListener(this, account));
        return row;
    }
}
