// Stands in for the pay center's option switch (outside code, not rebuilt here; TogglePanelSecondary
// is the same switch under another name): shows the pay options (primary) or the channel list
// (secondary).
package com.baidu.bdgame.sdk.obf;

import android.view.View;

import unnamed.PrimaryViewToggler;

public class TogglePanel {
    final View primary;
    final View secondary;
    ViewToggleListener toggler = new PrimaryViewToggler(this);

    TogglePanel(View primary, View secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    public static View getPrimaryView(TogglePanel p) {
        return p.primary;
    }

    public static View getSecondaryView(TogglePanel p) {
        return p.secondary;
    }
}
