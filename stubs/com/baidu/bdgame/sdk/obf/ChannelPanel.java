// Stands in for the pay center's channel panel (outside code, not rebuilt here): the channels of a
// pay type that has several, each in the layout mode of the type's ActionType (0 to 3); the
// picked one goes on to its pay page.
package com.baidu.bdgame.sdk.obf;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.telvavio.plus.R;

import unnamed.ChannelActionClickListener;
import unnamed.ChannelRowClickListener;
import unnamed.ChannelViewClickListener;
import unnamed.LayoutModeOne;
import unnamed.LayoutModeTwoA;
import unnamed.LayoutModeTwoB;
import unnamed.LayoutModeZero;

public class ChannelPanel extends com.baidu.platformsdk.controller.ViewController implements ViewCallback {
    final hu type;
    private LinearLayout list;
    private Integer current;
    private ViewParams channel;

    ChannelPanel(ViewControllerManager manager, hu type) {
        super(manager);
        this.type = type;
    }

    @Override
    public View onCreateView(Activity activity, Bundle bundle) {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setOnClickListener(new ChannelViewClickListener(this));
        list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        root.addView(list);
        for (int i = 0; i < type.channels.size(); i++) {
            ViewParams ch = type.channels.get(i);
            View row = type.action == 1 ? new LayoutModeOne(activity, ch, this) : type.action == 2 ? new LayoutModeTwoA(activity, ch, this)
                    : type.action == 3 ? new LayoutModeTwoB(activity, ch, this) : new LayoutModeZero(activity, ch, this);
            row.setId(i + 1);
            row.setOnClickListener(new ChannelRowClickListener(this));
            list.addView(row);
        }
        Button next = new Button(activity);
        next.setId(R.id.bdp_paycenter_channel_next);
        next.setText(R.string.bdp_paycenter_pay);
        next.setOnClickListener(new ChannelActionClickListener(this));
        root.addView(next);
        return root;
    }

    public void onViewClicked(View v) {
        getViewControllerManager().hideSoftInput();
    }

    /** The picked row is marked. */
    public void refreshList() {
        for (int i = 0; i < list.getChildCount(); i++) {
            list.getChildAt(i).setSelected(current != null && list.getChildAt(i).getId() == current);
        }
    }

    public ViewParams findChannel(Integer id) {
        return id == null ? null : type.channels.get(id - 1);
    }

    public static void submit(ChannelPanel p) {
        if (p.channel == null) {
            ToastUtil.showToast(p.getContext(), "bdp_paycenter_tips_pick_channel");
        } else {
            PayStepPage.open(p, p.type, p.channel);
        }
    }

    public static void selectChannel(ChannelPanel p, int id) {
        p.current = id;
    }

    public static Integer getCurrent(ChannelPanel p) {
        return p.current;
    }

    public static void setCurrent(ChannelPanel p, ViewParams channel) {
        p.channel = channel;
    }

    public static ChannelPanel getChannelList(ChannelPanel p) {
        return p;
    }

    public static void handleViewClick(ChannelPanel p, View v) {
        p.onViewClicked(v);
    }
}
