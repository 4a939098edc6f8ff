/*
 * Confirm-click handler that calls c() on the object aa.a returns for the panel when there is one,
 * then always calls the panel's two-argument a with the k values of c.aH and of the panel's a_3.
 */
package unnamed;

import android.view.View;

import com.unionpay.mobile.android.languages.c;
import com.unionpay.mobile.android.nocard.views.aa;

public final class UnionPayConfirmClickListener implements View.OnClickListener{
  final aa panel;

  public UnionPayConfirmClickListener(aa panel) {
        this.panel = panel;
  }

  public final void onClick(View v) {
        // c() is called only when aa.a(panel) is non-null; panel.a runs either way.
        if (aa.a(panel) != null) {
          aa.a(panel).c();
        }
        panel.a(c.aH.k, panel.a_3.k);
   }
}
