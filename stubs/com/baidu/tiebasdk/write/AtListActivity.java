// Stands in for the forum SDK's @ list (outside code): the forum's users (the login server's
// accounts) by name; the one picked goes back in the "name" extra.
package com.baidu.tiebasdk.write;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.baidu.tiebasdk.account.LoginActivity;

public class AtListActivity extends ListActivity {
    public static void startActivityForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, AtListActivity.class), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, LoginActivity.accounts.keySet().toArray(new String[0])));
    }

    @Override
    protected void onListItemClick(ListView list, View view, int position, long id) {
        setResult(RESULT_OK, new Intent().putExtra("name", (String) list.getItemAtPosition(position)));
        finish();
    }
}
