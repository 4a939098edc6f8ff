// Stands in for the game SDK's login start page (outside code, not rebuilt here): a back button and
// a button on to the login page of the type last used.
package com.baidu.bdgame.sdk.obf;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.baidu.platformsdk.controller.ViewController;

import unnamed.BackClickListener2;
import unnamed.NextPageClickListener;

public class NavigationPage extends ViewController {
    public NavigationPage(ViewControllerManager manager) {
        super(manager);
    }

    @Override
    public View onCreateView(Activity activity, Bundle bundle) {
        View view = LayoutInflater.from(activity).inflate(ResourceUtil.getLayoutId(activity, "bdp_layout_navigation"), null);
        view.findViewById(ResourceUtil.getId(activity, "bdp_navigation_back")).setOnClickListener(new BackClickListener2(this));
        view.findViewById(ResourceUtil.getId(activity, "bdp_navigation_next")).setOnClickListener(new NextPageClickListener(this));
        return view;
    }
}
