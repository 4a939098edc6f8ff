// Stands in for the pay center's pay switch (outside code, not rebuilt here): shows the payment
// panel of the picked option (primary) or the pay mode text (secondary).
package com.baidu.bdgame.sdk.obf;

import android.view.View;

import unnamed.SecondaryViewToggler;

public class TogglePanelSecondary {
    final View primary;
    final View secondary;
    final ViewToggleListener toggler = new SecondaryViewToggler(this);

    TogglePanelSecondary(View primary, View secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    public static View getPrimaryView(TogglePanelSecondary p) {
        return p.primary;
    }

    public static View getSecondaryView(TogglePanelSecondary p) {
        return p.secondary;
    }
}
