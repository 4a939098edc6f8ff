/*
 * On each click, sets B on the panel's a_3 to true and then calls e(2) on the panel.
 */
package unnamed;

import android.view.View;

import com.unionpay.mobile.android.nocard.views.aa;

public final class NextClickListener implements View.OnClickListener{
  final aa panel;

  public NextClickListener(aa panel){
        this.panel = panel;
  }

  public final void onClick(View v) {
        panel.a_3.B = true;
        panel.e(2);
   }
}
