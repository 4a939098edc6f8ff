// Stands in for the forum SDK's thread-list adapter (outside code): a row per thread, its title
// (links marked) and a mark when the thread has an image.
package com.baidu.tiebasdk.frs;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.tiebasdk.data.ForumThread;
import com.baidu.tiebasdk.data.PostData;
import com.baidu.tiebasdk.data.ThreadData;

import java.util.ArrayList;

import unnamed.ViewHolder;

public class FrsAdapter extends BaseAdapter {
    private final ArrayList<ForumThread> threads = new ArrayList<ForumThread>();

    public void setThreads(java.util.List<ForumThread> list) {
        threads.clear();
        threads.addAll(list);
        notifyDataSetChanged();
    }

    public int getCount() { return threads.size(); }

    public Object getItem(int position) { return threads.get(position); }

    public long getItemId(int position) { return position; }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            LinearLayout row = new LinearLayout(parent.getContext());
            holder = new ViewHolder(this);
            holder.imageView = new ImageView(parent.getContext());
            holder.imageView.setImageResource(android.R.drawable.ic_menu_gallery);
            holder.textView = new TextView(parent.getContext());
            row.addView(holder.imageView);
            row.addView(holder.textView);
            row.setTag(holder);
            convertView = row;
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ForumThread thread = threads.get(position);
        holder.textView.setText(new ThreadData(thread).getTitle(parent.getContext()));
        boolean image = false;
        for (PostData post : thread.posts)
            image |= post.getImageUrl() != null;
        holder.imageView.setVisibility(image ? View.VISIBLE : View.GONE);
        return convertView;
    }
}
