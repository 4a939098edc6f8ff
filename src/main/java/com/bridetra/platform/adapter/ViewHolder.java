/*
 * Plain holder for the views of one number box row, filled in by the adapter; owner is the
 * NumberBoxAdapter passed in at construction.
 */
package com.bridetra.platform.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Row views of the number box list.
 */
public class ViewHolder {
    public TextView titleText;
    public TextView endTimeText;
    public TextView numberText;
    public TextView valueText;
    public TextView contentText;
    public ImageView logoImage;
    public ImageView moreImage;
    public Button copyButton;
    public RelativeLayout contentLayout;

    final NumberBoxAdapter owner;

    public ViewHolder(NumberBoxAdapter owner) {
        this.owner = owner;
    }
}
