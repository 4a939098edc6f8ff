// Stands in for the forum SDK's image-mode thread adapter (outside code): a row per post with a
// picture, its floor, author, text and picture; the author's name offers the full forum app.
package com.baidu.tiebasdk.pb;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.tiebasdk.data.PostData;
import com.baidu.tiebasdk.view.ImagePbImageView;

import java.util.ArrayList;
import java.util.List;

import unnamed.PbNameClickListener;
import unnamed.PbViewHolder;

public class ImagePbAdapter extends BaseAdapter {
    private final Activity activity;
    private final ArrayList<PostData> posts = new ArrayList<PostData>();

    public ImagePbAdapter(Activity activity, List<PostData> all) {
        this.activity = activity;
        for (PostData post : all)
            if (post.getImageUrl() != null)
                posts.add(post);
    }

    public static Activity getActivity(ImagePbAdapter a) {
        return a.activity;
    }

    public int getCount() { return posts.size(); }

    public Object getItem(int position) { return posts.get(position); }

    public long getItemId(int position) { return position; }

    public View getView(int position, View convertView, ViewGroup parent) {
        PbViewHolder holder;
        if (convertView == null) {
            LinearLayout row = new LinearLayout(activity);
            row.setOrientation(LinearLayout.VERTICAL);
            holder = new PbViewHolder(this);
            holder.floorText = new TextView(activity);
            holder.nameText = new TextView(activity);
            holder.nameText.setOnClickListener(new PbNameClickListener(this));
            holder.titleText = new TextView(activity);
            holder.picImage = new ImagePbImageView(activity);
            row.addView(holder.floorText);
            row.addView(holder.nameText);
            row.addView(holder.titleText);
            row.addView(holder.picImage, new LinearLayout.LayoutParams(160, 120));
            row.setTag(holder);
            convertView = row;
        } else {
            holder = (PbViewHolder) convertView.getTag();
        }
        PostData post = posts.get(position);
        holder.floorText.setText("#" + (position + 1));
        holder.nameText.setText(post.getAuthor());
        holder.titleText.setText(post.getText());
        holder.picImage.setTag(post.getImageUrl());
        return convertView;
    }
}
