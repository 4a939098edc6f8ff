/*
 * Same shape as MenuHomeView: a FrameLayout whose empty onHelperInstalled hook MessageCenterView
 * overrides.
 */
package com.bridetra.platform.view.menu;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A second menu page of the user centre that uses the helper app; told when the helper gets installed.
 */
public class MenuMoreView extends FrameLayout {
    public MenuMoreView(Context context) {
        super(context);
    }

    public void onHelperInstalled() {
    }
}
