package com.bridetra.platform.view.user;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The user centre's main view (profile); told when the helper app gets installed.
 */
public class UserConstants extends FrameLayout {
    public UserConstants(Context context) {
        super(context);
    }

    public void onHelperInstalled() {
    }
}
