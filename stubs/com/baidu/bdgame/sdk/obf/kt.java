// Stands in for the game SDK's list row holder (outside code, not rebuilt here): finds its views in a row.
package com.baidu.bdgame.sdk.obf;

import android.view.View;

public abstract class kt {
    public abstract void a(View row);
}
