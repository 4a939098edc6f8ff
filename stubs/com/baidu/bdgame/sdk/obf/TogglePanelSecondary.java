// Stands in for the pay center's pay switch (outside code, not rebuilt here): TogglePanel's switch
// for the payment panel of the picked option (primary) and the pay mode text (secondary).
package com.baidu.bdgame.sdk.obf;

import android.view.View;

import unnamed.SecondaryViewToggler;

public class TogglePanelSecondary extends TogglePanel {
    TogglePanelSecondary(View primary, View secondary) {
        super(primary, secondary);
        toggler = new SecondaryViewToggler(this);
    }
}
