/*
 * On each click, calls the static b method of aa with the stored panel.
 */
package unnamed;

import android.view.View;

import com.unionpay.mobile.android.nocard.views.aa;

public final class RetryClickListener implements View.OnClickListener{
  final aa panel;

  public RetryClickListener(aa panel){
        this.panel = panel;
  }

  public final void onClick(View v) {
        aa.b(panel);
   }
}
